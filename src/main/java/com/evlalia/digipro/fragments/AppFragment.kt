/*
 * This is the signed-in home screen: a child NavHostFragment drives the bottom navigation view,
 * and the header shows the user's initials, greeting and online badge. When the view is created,
 * it checks for a newer app version and offers NewVersionDialog, whose onUpdate callback downloads
 * and installs the APK. On every resume it refreshes the profile and asks for notification
 * permission. Between start and stop a keyboard listener hides the bottom navigation, and back
 * presses are passed on to the nested screen.
 */
package com.evlalia.digipro.fragments

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.evlalia.digipro.AppInit
import com.evlalia.digipro.BuildConfig
import com.evlalia.digipro.R
import com.evlalia.digipro.database.checkAppVersion
import com.evlalia.digipro.databinding.AppFragmentBinding
import com.evlalia.digipro.impl.PermissionResult
import com.evlalia.digipro.keyboard.KeyboardVisibility
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.convertToHour
import com.evlalia.digipro.misc.convertToRelativeTime
import com.evlalia.digipro.misc.getDrawable
import com.evlalia.digipro.misc.installApp
import com.evlalia.digipro.misc.navigate
import com.evlalia.digipro.misc.optJsonObject
import com.evlalia.digipro.model.MyInfo
import com.evlalia.digipro.model.UpdateModel
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.downloadCallback
import com.evlalia.digipro.network.networkCallback
import com.evlalia.digipro.service.SocketService
import com.evlalia.digipro.ui.ErrorDialog
import com.evlalia.digipro.ui.NewVersionDialog
import com.evlalia.digipro.ui.StatusDialog
import com.evlalia.digipro.ui.WaitingDialog
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppFragment : ExtendedFragment<AppFragmentBinding>(R.layout.app_fragment),
	NewVersionDialog.UpdateInterface, PermissionResult
{
	private lateinit var navControllerChild: NavController

	override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
	override fun onSaveState(outState: Bundle): Bundle? = null
	override fun onRestoreState(savedState: Bundle) {}
	override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

	// Status 0 shows the offline badge, 1 the online badge and 2 the break badge; any other value
	// leaves the badge unchanged.
	private val statusObserver = Observer<Int> {
		Log.wtf(TAG, it.toString())

		when (it)
		{
			0 -> binding.onlineStatus.background = getDrawable(R.drawable.badge_offline)
			1 -> binding.onlineStatus.background = getDrawable(R.drawable.badge_online)
			2 -> binding.onlineStatus.background = getDrawable(R.drawable.badge_break)
		}
	}

	override fun onViewCreated()
	{
		// The first letter of each space-separated word is joined, so "Anna Maria Lee" gives
		// "AML". Empty pieces from doubled spaces are dropped, and a null name gives "".
		binding.profile.text =
			Network.userName?.split(' ')?.mapNotNull { it.firstOrNull()?.toString() }?.reduceOrNull { acc, s -> acc + s } ?: ""
		binding.profile.setOnClickListener { statusPrompt() }

		binding.title.text = getString(R.string.welcome_user).format(Network.userName?.split(" ")?.first())

		binding.notifications.setOnClickListener { binding.root.navigate(AppFragmentDirections.actionAppFragmentToNotificationsFragment()) }

		// The layout must contain a NavHostFragment at nav_home_fragment, because the non-null
		// assertion throws otherwise.
		navControllerChild =
			childFragmentManager.findFragmentById(R.id.nav_home_fragment)!!.let { (it as NavHostFragment).navController }
		binding.navView.setupWithNavController(navControllerChild)

		// Observing with viewLifecycleOwner stops the badge updates once the view is destroyed, so
		// the binding is not touched afterwards.
		AppInit.userStatus.observe(viewLifecycleOwner, statusObserver)

		//checking for update..
		lifecycleScope.checkAppVersion { settings: UpdateModel? ->
			settings?.let {
				// The dialog appears only when the server's version is strictly higher: 42 against
				// an installed 41 shows it, 42 against 42 does not. A null model shows nothing.
				if (it.version > BuildConfig.VERSION_CODE)
				{
					NewVersionDialog.newInstance(it, this).show(childFragmentManager, TAG)
				}
			}
		}
	}

	// This runs only for a known user type with a user id. On success, the raw "user" JSON goes
	// into Network.user, the parsed type into Network.userType and AppInit.userType, and the
	// subtitle is filled from the last login timestamp.
	private fun initUser()
	{
		if (Network.userType != "Unknown" && Network.userId != null)
		{
			Network.getMyProfile(
				null,
				lifecycleScope.networkCallback(
					{
						it.optJsonObject("user")?.let { user ->
							val me: MyInfo = Gson().fromJson(user, MyInfo::class.java)

							Network.user = user.toString()

							Network.userType = me.type.also { t -> AppInit.userType.postValue(t) }

							// Admins see a relative last-login time plus its hour, while everyone
							// else sees only the hour their shift started.
							if (me.type == "Admin")
								binding.subTitle.text =
									getString(R.string.you_logged_in).format(convertToRelativeTime(me.lastLogin.ts), convertToHour(me.lastLogin.ts))
							else
								binding.subTitle.text =
									getString(R.string.you_are_active_shift_started).format(convertToHour(me.lastLogin.ts))
						}
					},
					{ },
					{ },
					{ SocketService.getInstance() }
				)
			)
		}
	}

	private val keyboardEvent = object : KeyboardVisibility.EventListener
	{
		override fun onKeyboardVisibilityChanged(isKeyboardOpen: Boolean, keyboardHeight: Int)
		{
			if (isKeyboardOpen)
				binding.navView.isVisible = false
			else
				binding.navView.isVisible = true
		}
	}

	override fun onResume()
	{
		super.onResume()

		// The profile is refreshed on every resume, so the subtitle follows the latest login data.
		initUser()

		// POST_NOTIFICATIONS is a runtime permission only from API 33, and the request uses code
		// 56.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
		{
			askPermissions(
				arrayOf(
					"android.permission.POST_NOTIFICATIONS"
				)
			).setPermissionResult(this).requestPermission(56)
		}
	}

	override fun permissionGranted()
	{
	}

	override fun permissionNotGranted()
	{
	}

	// The delayed registration, cancelled if the fragment stops before it runs.
	private var keyboardJob: Job? = null

	override fun onStart()
	{
		super.onStart()

		// The listener is registered 300 ms after start. Keeping the Job lets onStop cancel it if
		// the fragment stops first.
		keyboardJob = lifecycleScope.launch {
			delay(300)
			KeyboardVisibility.registerEventListener(requireActivity(), keyboardEvent)
		}
	}

	override fun onStop()
	{
		keyboardJob?.cancel()
		// The listener is unregistered even if the delayed registration never ran.
		KeyboardVisibility.unregisterEventListener(requireActivity())
		super.onStop()
	}

	private fun showError(message: String)
	{
		ErrorDialog.newInstance(message, R.string.ok, object : ErrorDialog.ErrorInterface {
			override fun onPositiveButton() { }
		}).show(childFragmentManager, TAG)
	}

	private fun statusPrompt()
	{
		StatusDialog.newInstance().show(childFragmentManager, TAG)
	}

	override fun onUpdate(update: UpdateModel)
	{
		val dialog = WaitingDialog.newInstance(getString(R.string.downloading_update)).apply { show(this@AppFragment.childFragmentManager, TAG) }

		// Any earlier download is deleted first, so the new APK is written to a fresh file.
		val apkFile: File = AppInit.instance.getApkFile("digipro-release.apk").apply { delete() }

		// For example, version 42 yields "<baseUrl>update/digipro-release-42.apk".
		val link = "${Network.baseUrl}update/digipro-release-${update.version}.apk"

		// The callbacks install the downloaded file, show the error text, or show the no-internet
		// message. The last one dismisses the waiting dialog.
		Network.downloadFile(
			link,
			lifecycleScope.downloadCallback(
				apkFile,
				{ requireActivity().installApp(it) },
				{ showError(it) },
				{ showError(getString(R.string.no_internet)) },
				{ dialog.dismiss() }
			)
		)
	}

	companion object
	{
		val TAG: String = AppFragment::class.java.simpleName
	}

	override fun onBackPressed(): BackState
	{
		// Only the first fragment in the nested nav host decides what back does, and anything that
		// is not an ExtendedFragment sends the app to the background.
		return childFragmentManager.findFragmentById(R.id.nav_home_fragment).let {
			 return it?.childFragmentManager?.fragments?.get(0).let { f ->
				 if (f is ExtendedFragment<*>)
					 f.onBackPressed()
				 else
					 BackState.GO_BACKGROUND
			 }
		}
	}
}
