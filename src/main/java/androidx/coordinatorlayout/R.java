package androidx.coordinatorlayout;

public final class R {
  private R() {}

  public static final class attr {
    public static final int coordinatorLayoutStyle = 0x7f04010b;
    public static final int keylines = 0x7f040246;
    public static final int layout_anchor = 0x7f040251;
    public static final int layout_anchorGravity = 0x7f040252;
    public static final int layout_behavior = 0x7f040253;
    public static final int layout_dodgeInsetEdges = 0x7f040284;
    public static final int layout_insetEdge = 0x7f04028f;
    public static final int layout_keyline = 0x7f040290;
    public static final int statusBarBackground = 0x7f0403dc;

    private attr() {}
  }

  public static final class id {
    public static final int bottom = 0x7f090109;
    public static final int end = 0x7f09025e;
    public static final int left = 0x7f09034e;
    public static final int none = 0x7f090410;
    public static final int right = 0x7f090490;
    public static final int start = 0x7f0904f8;
    public static final int top = 0x7f090762;

    private id() {}
  }

  public static final class style {
    public static final int Widget_Support_CoordinatorLayout = 0x7f12033e;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CoordinatorLayout = { 0x7f040246, 0x7f0403dc };

    public static final int CoordinatorLayout_keylines = 0;

    public static final int[] CoordinatorLayout_Layout = { 0x010100b3, 0x7f040251, 0x7f040252, 0x7f040253, 0x7f040284, 0x7f04028f, 0x7f040290 };

    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;

    public static final int CoordinatorLayout_Layout_layout_anchor = 1;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static final int CoordinatorLayout_Layout_layout_behavior = 3;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static final int CoordinatorLayout_Layout_layout_keyline = 6;

    public static final int CoordinatorLayout_statusBarBackground = 1;

    private styleable() {}
  }
}
