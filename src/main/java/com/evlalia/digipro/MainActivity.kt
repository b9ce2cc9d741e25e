/*
 * Hosts the app's navigation graph and acts as the hub between incoming messages, intents and the
 * visible screen. In onCreate it builds two list view models, stores the NavController in AppInit,
 * recolours the system bars on every destination change and then subscribes to
 * Events.messageEvent. Each JSON message is sent to a view model according to its "type" field.
 * Intents carrying a "workOrderId" open that work order. Back presses are first offered to the
 * current ExtendedFragment.
 */
package com.evlalia.digipro

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.evlalia.digipro.database.viewmodels.MachinesListViewModel
import com.evlalia.digipro.database.viewmodels.WorkOrdersListViewModel
import com.evlalia.digipro.databinding.MainActivityBinding
import com.evlalia.digipro.fragments.AppFragment
import com.evlalia.digipro.fragments.AppFragmentDirections
import com.evlalia.digipro.fragments.CodeFragment
import com.evlalia.digipro.fragments.ExtendedFragment
import com.evlalia.digipro.fragments.HomeFragment
import com.evlalia.digipro.fragments.LoginFragment
import com.evlalia.digipro.fragments.MachinesFragment
import com.evlalia.digipro.fragments.UsernamesFragment
import com.evlalia.digipro.fragments.WelcomeFragment
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.dumpIntent
import com.evlalia.digipro.misc.installApp
import com.evlalia.digipro.misc.navigateBack
import com.evlalia.digipro.misc.navigateMain
import com.evlalia.digipro.misc.optJsonArray
import com.evlalia.digipro.misc.optJsonObject
import com.evlalia.digipro.misc.optString
import com.evlalia.digipro.network.Events
import com.google.gson.JsonParser

class MainActivity : AppCompatActivity() {

	private lateinit var navController: NavController
	private lateinit var viewModel: WorkOrdersListViewModel
	private lateinit var viewModelMachines: MachinesListViewModel
	private lateinit var binding: MainActivityBinding

	/**
	 * Parses each message as a JSON object and dispatches on "type"; any other type is ignored. It
	 * uses both lateinit view models, so it must not be observed before onCreate has assigned
	 * them.
	 */
	private val messageReceiver = Observer<String> { message ->
		Log.wtf(TAG, message)
		val json = JsonParser.parseString(message).asJsonObject
		when (json.optString("type")) {
			"workorders" -> {
				viewModel.workOrdersMessageReceived(
					json.optJsonArray("workorders"),
					json.optJsonArray("new_workorders"),
					json.optJsonArray("remove_workorders")
				)
			}
			"workorder" -> {
				viewModel.workOrderMessageReceived(
					json.optJsonObject("workorder"),
					json.optJsonObject("new_workorder"),
					json.optJsonObject("remove_workorder")
				)
			}
			"machines_online" -> {
				viewModelMachines.machineStatusReceived(
					json.optJsonArray("online")
				)
			}
		}
	}

	/**
	 * Runs on launch and on every later intent. Only an extra named "workOrderId" triggers
	 * navigation, with its string passed as the destination argument.
	 */
	private fun checkIntent(intent: Intent?) {
		dumpIntent(TAG, intent)
		intent?.extras?.apply {
			getString("workOrderId")?.run {
				navigateMain(
					AppFragmentDirections.actionAppFragmentToWorkOrderFragment(this)
				)
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when (requestCode) {
			// Request code 99 installs the downloaded release APK. It does so only if the user
			// confirmed, the app may request package installs, and the file is present.
			99 -> if (resultCode == RESULT_OK) {
				val file = AppInit.instance.getApkFile("digipro-release.apk")
				if (packageManager.canRequestPackageInstalls() && file.exists()) {
					installApp(file)
				}
			}
		}
	}

	@SuppressLint("MissingSuperCall")
	override fun onBackPressed() {
		// The nav host's child fragments hold the current destination. If there is no nav host,
		// the result is null and the app goes to the background instead.
		val fragments = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments
		Log.wtf(TAG, fragments.toString())
		fragments?.let {
			val fragment = it[0]
			// Only ExtendedFragment screens can veto or redirect back navigation; other fragments
			// get the default behaviour.
			if (fragment is ExtendedFragment<*>) {
				val result = fragment.onBackPressed()
				Log.wtf(TAG, "fragment: ${fragment.javaClass.simpleName}")
				Log.wtf(TAG, "onBackPressed: ${result.name}")
				when (result) {
					BackState.CAN_GO_BACK -> super.onBackPressed()
					BackState.STAY_HERE -> {}
					// First pops the current screen, then navigates to the app fragment.
					BackState.GO_HOME -> {
						super.onBackPressed()
						navController.navigate(R.id.action_mainFragment_to_appFragment)
					}
					BackState.GO_BACKGROUND -> {
						navigateBack()
					}
				}
			} else {
				super.onBackPressed()
			}
		} ?: run {
			navigateBack()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = MainActivityBinding.inflate(layoutInflater)
		// The keyed get means any caller asking this activity's ViewModelStore for the same key
		// and class receives this same instance.
		viewModel = ViewModelProvider(
			this,
			object : ViewModelProvider.Factory {
				override fun <T : ViewModel> create(modelClass: Class<T>): T {
					return WorkOrdersListViewModel() as T
				}
			}
		)[HomeFragment.TAG, WorkOrdersListViewModel::class.java]

		viewModelMachines = ViewModelProvider(
			this,
			object : ViewModelProvider.Factory {
				override fun <T : ViewModel> create(modelClass: Class<T>): T {
					return MachinesListViewModel() as T
				}
			}
		)[MachinesFragment.TAG, MachinesListViewModel::class.java]

		setContentView(binding.root)
		this@MainActivity.navController = findNavController(R.id.nav_host_fragment)
		AppInit.instance.navController = navController
		// Colours are chosen by matching the destination label against fragment TAG strings. The
		// login-flow screens use the background colour for both bars, and AppFragment gets a white
		// navigation bar.
		navController.addOnDestinationChangedListener { _, destination, _ ->
			Log.wtf(TAG, destination.label.toString())
			when (destination.label) {
				WelcomeFragment.TAG,
				CodeFragment.TAG,
				UsernamesFragment.TAG,
				LoginFragment.TAG -> {
					window?.run {
						statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.background)
						navigationBarColor = ContextCompat.getColor(this@MainActivity, R.color.background)
					}
				}
				AppFragment.TAG -> {
					window?.run {
						statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.button_background_disabled)
						navigationBarColor = ContextCompat.getColor(this@MainActivity, R.color.white)
					}
				}
				else -> {
					window?.run {
						statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.button_background_disabled)
						navigationBarColor = ContextCompat.getColor(this@MainActivity, R.color.background)
					}
				}
			}
		}

		// Subscribed only after both view models exist, and tied to this activity's lifecycle.
		Events.messageEvent.observe(this, messageReceiver)

		// Runs last, so a launch intent navigates only once the NavController has been set up.
		checkIntent(intent)

	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		checkIntent(intent)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// The toolbar up arrow follows the same path as the system back button.
			android.R.id.home -> {
				onBackPressed()
				return true
			}
		}
		return super.onOptionsItemSelected(item)
	}

	companion object {
		val TAG = MainActivity::class.java.simpleName
	}

}
