/*
 * Checks that BaseActivity and BaseFragment detach their presenter when the view's life ends. The
 * test App acts as the injector and gives each Screen or Page a lazily built Presenter, and each
 * screen attaches itself once it is created. The tests then drive the lifecycle with Robolectric
 * and check the presenter's view before and after.
 */
package com.melvebex.arc.base

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.internal.DoubleCheck
import javax.inject.Provider
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseScreensTest.App::class)
class BaseScreensTest {

    interface View : BaseView
    class Presenter : PresenterImpl<View>()

    class App : Application(), HasAndroidInjector {
        /**
         * Any other object passed to the injector is left alone, and DoubleCheck.lazy builds the
         * presenter once, on first use.
         */
        override fun androidInjector() = AndroidInjector<Any> {
            when (it) {
                is Screen -> BaseActivity_MembersInjector.injectPresenter(it, DoubleCheck.lazy(Provider { Presenter() }))
                is Page -> BaseFragment_MembersInjector.injectPresenter(it, DoubleCheck.lazy(Provider { Presenter() }))
            }
        }
    }

    class Screen : BaseActivity<Presenter>(), View {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The AppCompat theme has to be set before super.onCreate so that the base activity
            // starts with it.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
            presenter().attach(this)
        }
    }

    class Page : BaseFragment<Presenter>(), View {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
            android.view.View(inflater.context)

        override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
            // Attaching in onViewCreated ties the presenter to the life of the fragment's view,
            // which the second test depends on.
            presenter().attach(this)
        }
    }

    @Test
    fun activityDetachesPresenterOnDestroy() {
        val controller = Robolectric.buildActivity(Screen::class.java).setup()
        val presenter = controller.get().presenter()
        assertSame(controller.get(), presenter.view())
        controller.destroy()
        assertNull(presenter.view())
    }

    @Test
    fun fragmentDetachesPresenterWithItsView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Page()
        // commitNow brings the fragment up to its view synchronously, so the presenter is already
        // attached on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val presenter = page.presenter()
        assertSame(page, presenter.view())
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertNull(presenter.view())
    }
}
