/*
 * Hosts the app's bottom-navigation screens and a toolbar carrying cart and notification badges,
 * while a presenter attached in onCreate does the data loading and reports back through
 * setCartBadge, setNotificationCount and error. init builds the shared CartViewModel and the
 * NavController, which the menu, badge and result callbacks later rely on. Cart data goes from
 * presenter().getCart() through setCartBadge into the view model and the badge text, and any later
 * view-model change refreshes the badge again. A successful return from the cart summary screen
 * (request code 200) opens the add-packs screen.
 */
package com.selbera.lcoapp.android.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selbera.lcoapp.android.ImclLcoApp
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Notifications
import com.selbera.lcoapp.android.ui.home.cart.CartSummaryActivity
import com.selbera.lcoapp.android.ui.home.cart.getCartCount
import com.selbera.lcoapp.android.ui.home.mvp.MainContract
import com.selbera.lcoapp.android.ui.home.notification.NotificationHolderFragmentDirections
import com.selbera.lcoapp.android.ui.home.observer.CartViewModel
import com.selbera.lcoapp.android.ui.home.product.addpacks.AddPacksFragmentDirections
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BaseActivity
import javax.inject.Inject

class MainActivity : BaseActivity<MainContract.Presenter>(), MainContract.View {

    companion object {
        const val PLANS = "product"
        const val SUBSCRIBER = "customer"

        const val FLAG = "flag"

        /**
         * Companion vars are process-wide, so userPermissionList keeps the last value written by
         * any init call.
         */
        var flag: Boolean = false
        var userPermissionList: List<String>? = null
    }

    lateinit var navController: NavController

    var isTopUpPageShowed = false

    private var cartViewModel: CartViewModel? = null

    private var defaultMenu: Menu? = null

    private var optionMenu: Menu? = null

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        presenter().attach(this)
    }

    override fun init() {
        // The application is the ViewModelStoreOwner, so this CartViewModel outlives the activity
        // and is the same instance for anything else that asks the application store for it.
        cartViewModel = ViewModelProvider(
            application as ImclLcoApp,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(CartViewModel::class.java)

        userPermissionList = presenter().getUser()?.permission

        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        title = ""
        findViewById<Toolbar>(R.id.toolBar).inflateMenu(R.menu.toolbar_menu)

        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        findViewById<BottomNavigationView>(R.id.nav_view)?.setupWithNavController(navController)
        // Setting this listener replaces the one installed by setupWithNavController. These calls
        // pass no NavOptions, so no popUpTo or single-top rule applies to them.
        findViewById<BottomNavigationView>(R.id.nav_view)?.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_customer -> {
                    navController.navigate(R.id.navigation_customer)
                    true
                }
                R.id.navigation_product -> {
                    navController.navigate(R.id.navigation_product)
                    true
                }
                R.id.navigation_more -> {
                    navController.navigate(R.id.navigation_more)
                    true
                }
                else -> {
                    // Any id not matched above, the dashboard item included, goes to the
                    // dashboard.
                    navController.navigate(R.id.navigation_dashboard)
                    true
                }
            }
        }

        userPermissionList?.let {
            if (it.isNotEmpty()) {
                // The check works on the list's string form as a case-insensitive substring. For
                // example, ["View_Customer"] keeps the customer tab and drops the product tab. A
                // null or empty list keeps both tabs.
                if (!(it.toString().contains(SUBSCRIBER, true))) {
                    findViewById<BottomNavigationView>(R.id.nav_view)?.menu?.removeItem(R.id.navigation_customer)
                }
                if (!(it.toString().contains(PLANS, true))) {
                    findViewById<BottomNavigationView>(R.id.nav_view)?.menu?.removeItem(R.id.navigation_product)
                }
            }
        }

        // A launch intent whose FLAG extra is true opens the notification holder straight away.
        if (intent.getBooleanExtra(FLAG, false)) {
            navController.navigate(
                NotificationHolderFragmentDirections.actionNotificationHolder()
            )
        }

        presenter().getCart()
    }

    private fun setupWithNavControllerCustom(
        bottomNavigationView: BottomNavigationView,
        navController: NavController
    ) {
        // popUpTo the start destination with saveState, combined with restoreState and
        // launchSingleTop, keeps each tab's own back stack and avoids stacking a copy of the
        // current top destination.
        val navOptions = navOptions {
            launchSingleTop = true
            restoreState = true
            popUpTo(navController.graph.findStartDestination().id) {
                saveState = true
            }
        }

        bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_dashboard -> {
                    navController.navigate(getString(R.string.title_dashboard), (navOptions))
                    true
                }
                R.id.navigation_customer -> {
                    navController.navigate(getString(R.string.title_customer), (navOptions))
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        menu?.findItem(R.id.cart)?.setActionView(R.layout.cart_badge)?.actionView?.findViewById<ImageView>(
            R.id.imageCart
        )?.setOnClickListener {
            // Request code 200 is the value onActivityResult checks.
            startActivityForResult(Intent(this, CartSummaryActivity::class.java), 200)
        }

        // defaultMenu and optionMenu both refer to this same menu. One feeds the cart badge and
        // the other the notification badge.
        defaultMenu = menu
        cartViewModel?.registerObserver(lifecycle) {
            // On each change, the observer re-reads the view model's current items rather than
            // using a passed value.
            cartViewModel?.getCartItems()?.value?.let(::updateCartCount)
        }

        menu?.findItem(R.id.notification)?.setActionView(R.layout.notification_badge)?.actionView?.findViewById<ImageView>(
            R.id.imageNotification
        )?.setOnClickListener { navController.navigate(NotificationHolderFragmentDirections.actionNotificationHolder()) }

        optionMenu = menu

        // This runs after optionMenu is set, because setNotificationCount does nothing while
        // optionMenu is null.
        presenter().getNotificationCount()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.notification -> {
                navController.navigate(NotificationHolderFragmentDirections.actionNotificationHolder())
            }
            R.id.cart -> {
                startActivityForResult(
                    Intent(this, CartSummaryActivity::class.java), 200
                )
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Once this is null, later updateCartCount calls skip the badge.
        defaultMenu = null
        super.onDestroy()
    }

    /**
     * The view model is updated first, so observers registered in onCreateOptionsMenu see the same
     * list shown on the badge.
     */
    override fun setCartBadge(cart: List<Cart>) {
        cartViewModel?.setCartItems(cart)
        updateCartCount(cart)
    }

    private fun updateCartCount(cart: List<Cart>) {
        // For example, a count of 3 shows "3", and a count of 0 hides the badge.
        val count = getCartCount(cart)
        defaultMenu?.let { menu ->
            val textView =
                menu.findItem(R.id.cart)?.actionView?.findViewById<TextView>(R.id.textViewCartBadge)
            if (count != 0) {
                textView?.visibility = View.VISIBLE
                textView?.text = "$count"
            } else {
                textView?.visibility = View.GONE
            }
        }
    }

    override fun setNotificationCount(notifications: LiveData<List<Notifications>?>?) {
        // When the menu is not ready yet, the incoming LiveData is ignored. Each call that does
        // get through adds another observer bound to this activity's lifecycle.
        optionMenu?.let { menu ->
            val notificationAlert =
                menu.findItem(R.id.notification)?.actionView?.findViewById<ImageView>(R.id.imageViewAlertIdentification)

            notifications?.observe(this) {
                // Only notifications whose flag is false are counted. For example, [false, true,
                // false] gives 2.
                var notificationCount = 0
                it?.forEach { notification ->
                    if (!notification.flag) {
                        notificationCount++
                    }
                }
                // The alert dot is shown when the count is above zero or when any of the four
                // preference flags is true.
                if (notificationCount > 0 || preferenceManager.isAlertRead || preferenceManager.isOfferRead || preferenceManager.isSuperAchieversRead || preferenceManager.isNxtUdaanRead) {
                    notificationAlert?.visibility = View.VISIBLE
                } else {
                    notificationAlert?.visibility = View.GONE
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                // This navigation happens only when the cart summary screen finished with
                // RESULT_OK.
                navController.navigate(AddPacksFragmentDirections.actionAddPackFragment())
            }
        }
    }

    override fun error(apiError: ApiError) {
        // Any API error resets the cart to empty, which clears both the view model and the badge.
        setCartBadge(emptyList())
    }

    override fun onResume() {
        // The cart is reloaded every time the activity comes to the front, so changes made on the
        // cart summary screen appear on the badge.
        presenter().getCart()
        super.onResume()
    }
}
