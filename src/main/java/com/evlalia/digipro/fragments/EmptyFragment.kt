package com.evlalia.digipro.fragments

/** The pagers' placeholder page: a NotificationsGeneralFragment, which shows the empty layout. */
typealias EmptyFragment = NotificationsGeneralFragment
