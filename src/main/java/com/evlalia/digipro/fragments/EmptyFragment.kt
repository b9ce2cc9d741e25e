package com.evlalia.digipro.fragments

/** The pagers' placeholder page; NotificationsGeneralFragment is that class under its old name. */
typealias EmptyFragment = NotificationsGeneralFragment
