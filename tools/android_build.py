#!/usr/bin/env python3
"""Build steps Maven has no plugin for: unpack AARs, link resources with Debian's aapt, stage the sources that
compile, patch the kotlin-android-extensions plugin and write Robolectric's config.
  android_build.py unpack <android-libs target dir>
  android_build.py app <app module dir>"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.selbera.lcoapp.android'
OWN_R_PACKAGES = ['com.selbera.ssclcoapp.android', 'com.melvebex.player.core', 'com.melvebex.player.exo',
                  'com.melvebex.widget']


def unpack(target):
    classes, res_root = os.path.join(target, 'classes'), os.path.join(target, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(res_root, name)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        jar.extractall(classes, [n for n in jar.namelist()
                                                if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
                elif entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                    z.extract(entry, out)
        fix_res(os.path.join(out, 'res'))


def fix_res(res):
    """Make an AAR's newer resources readable by aapt v1."""
    for d in glob.glob(os.path.join(res, '*')):
        if any(int(v) >= 31 for v in re.findall(r'-v(\d+)', os.path.basename(d))):
            shutil.rmtree(d)
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

        def styleable(m):
            seen, lines = set(), []
            for attr in re.findall(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>',
                                   re.sub(r'<!--.*?-->', '', m.group(2), flags=re.S), re.S):
                attr_name = re.search(r'name="([^"]+)"', attr).group(1)
                if attr_name in seen or attr_name == 'android:lStar':
                    continue
                seen.add(attr_name)
                if attr_name.startswith('android:'):
                    attr = re.sub(r'\s+format="[^"]*"', '', attr)
                lines.append(attr)
            return m.group(1) + '\n'.join(lines) + m.group(3)
        text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
        open(f, 'w', encoding='utf-8').write(text)
    for f in glob.glob(os.path.join(res, 'layout*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        open(f, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))


def stage(module):
    """Copy src/main/java minus the files listed in tools/not-compiling.txt, and the stubs, into one source root."""
    staged = os.path.join(module, 'target', 'staged')
    # Old R classes in the output would shadow the new R sources for the Kotlin compiler.
    for old in (staged, os.path.join(module, 'target', 'classes')):
        shutil.rmtree(old, ignore_errors=True)
    excluded = set()
    for line in open(os.path.join(ROOT, 'tools', 'not-compiling.txt'), encoding='utf-8'):
        if line.strip() and not line.startswith('#'):
            excluded.add(line.split()[0])
    for base in ('src/main/java', 'stubs'):
        for path in glob.glob(os.path.join(ROOT, base, '**', '*.*'), recursive=True):
            rel = os.path.relpath(path, ROOT)
            if rel in excluded or not rel.endswith(('.kt', '.java')) or rel.startswith('stubs/portal/'):
                continue
            dest = os.path.join(staged, os.path.relpath(path, os.path.join(ROOT, base)))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(path, dest)


def link_resources(module):
    target = os.path.join(module, 'target')
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    aar_dirs = sorted(glob.glob(os.path.join(ROOT, 'android-libs', 'target', 'aar-res', '*')))
    packages = list(OWN_R_PACKAGES)
    args = ['-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in aar_dirs:
        r_txt = os.path.join(d, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            packages.append(re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1))
        if os.path.isdir(os.path.join(d, 'res')):
            args += ['-S', os.path.join(d, 'res')]
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    ap = os.path.join(target, 'resources.ap_')
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
                    '-I', FRAMEWORK, '-J', gen, '-F', ap, '--custom-package', APP_PACKAGE,
                    '--extra-packages', ':'.join(sorted(set(packages)))] + args, check=True)
    for r in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        add_lstar(r)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={ap}\nandroid_custom_package={APP_PACKAGE}\n')


def add_lstar(path):
    """aapt v1 does not know android:lStar (API 31), which androidx.core reads from ColorStateListItem."""
    text = open(path, encoding='utf-8').read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', text)
    if not m:
        return
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    if 0x01010647 in ids:
        return
    index = sorted(ids + [0x01010647]).index(0x01010647)
    text = text[:m.start(2)] + ' ' + ', '.join('0x%08x' % i for i in sorted(ids + [0x01010647])) + ' ' + text[m.end(2):]

    def shift(s):
        value = int(s.group(2))
        return s.group(1) + str(value + 1 if value >= index else value) + ';'
    text = re.sub(r'(public static (?:final )?int ColorStateListItem_\w+ = )(\d+);', shift, text)
    text = text.replace(m.group(1), 'public static final int ColorStateListItem_android_lStar = %d;\n    %s' % (index, m.group(1)), 1)
    open(path, 'w', encoding='utf-8').write(text)


def patch_extensions_plugin(module):
    """kotlin-android-extensions is built for the shaded compiler and, from Kotlin 1.8, refuses to run: rewrite
    its constant pools for the unshaded compiler and turn that one refusal into a warning."""
    target = os.path.join(module, 'target')
    src = glob.glob(os.path.join(target, 'kotlin-plugins', 'kotlin-android-extensions*.jar'))[0]
    dest = os.path.join(target, 'kotlin-android-extensions.jar')
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dest, 'w', zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith('.class'):
                data = rewrite_class(data, item.filename.endswith('AndroidComponentRegistrar$Companion.class'))
            elif item.filename.startswith('META-INF/services/'):
                data = data.replace(b'org.jetbrains.kotlin.com.intellij.', b'com.intellij.')
            zout.writestr(item, data)


def rewrite_class(data, warn_only):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + length]
            s = s.replace(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/')
            s = s.replace(b'org.jetbrains.kotlin.com.intellij.', b'com.intellij.')
            if warn_only and s == b'ERROR':
                s = b'WARNING'
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            i += 1 if tag not in (5, 6) else 2
            continue
        i += 1
    return b''.join(out) + data[pos:]


if __name__ == '__main__':
    if sys.argv[1] == 'unpack':
        unpack(sys.argv[2])
    else:
        stage(sys.argv[2])
        link_resources(sys.argv[2])
        patch_extensions_plugin(sys.argv[2])
