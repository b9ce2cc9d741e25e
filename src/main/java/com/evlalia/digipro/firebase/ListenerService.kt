/*
 * Receives Firebase Cloud Messaging pushes. When the device is not interactive, it wakes the
 * screen and holds the CPU for up to a minute. It then forwards the message's "content" data entry
 * to Events.messageEvent, and stores each refreshed registration token in Network.fcmToken.
 */
package com.evlalia.digipro.firebase

import android.content.Context
import android.os.PowerManager
import android.util.Log
import com.evlalia.digipro.network.Events
import com.evlalia.digipro.network.Network
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class ListenerService : FirebaseMessagingService()
{
	override fun onMessageReceived(remoteMessage: RemoteMessage)
	{
		try
		{
			@Suppress("DEPRECATION") val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
			// Wake locks are taken only while the screen is off, and each is given a 60000 ms
			// timeout, after which it is released.
			if (!pm.isInteractive)
			{
				pm.newWakeLock(
					PowerManager.SCREEN_BRIGHT_WAKE_LOCK
							or PowerManager.ON_AFTER_RELEASE
							or PowerManager.ACQUIRE_CAUSES_WAKEUP,
					"com.evlalia.digipro.notification::WakeLock"
				).acquire(60000)

				pm.newWakeLock(
					PowerManager.PARTIAL_WAKE_LOCK,
					"com.evlalia.digipro.notification::WakeLockCpu"
				).acquire(60000)
			}
		} catch (e: Exception)
		{
			e.printStackTrace()
		}

		val message = remoteMessage.data["content"]

		// A push without a "content" key is logged and goes no further.
		if (message != null)
		{
			Log.wtf(TAG,  " onFCMMessageReceived: $message")
			Events.messageEvent.postValue(message)
		}
		else Log.wtf(TAG, "===========  wrong msg format  ===========")
	}

	override fun onNewToken(newToken: String)
	{
		Network.fcmToken = newToken
	}

	companion object
	{
		private val TAG = ListenerService::class.java.simpleName
	}
}
