/*
 * Empty class whose annotation carries data binding build information.
 */
package com.evlalia.digipro;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
