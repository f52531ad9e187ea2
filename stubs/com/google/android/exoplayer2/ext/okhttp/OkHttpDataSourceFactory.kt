// Stand-in for ExoPlayer's extension-okhttp (not on Maven Central): hands requests on to DefaultHttpDataSource.
package com.google.android.exoplayer2.ext.okhttp

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import okhttp3.Call

@Suppress("UNUSED_PARAMETER")
class OkHttpDataSourceFactory(callFactory: Call.Factory, userAgent: String?) :
    HttpDataSource.Factory by DefaultHttpDataSource.Factory().setUserAgent(userAgent)
