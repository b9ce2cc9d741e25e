package com.evlalia.digipro.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * Local alias of DiffUtil.ItemCallback so adapters need not import DiffUtil.
 */
abstract class ItemCallback<T> : DiffUtil.ItemCallback<T>()
