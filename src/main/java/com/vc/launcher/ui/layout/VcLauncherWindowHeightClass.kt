/*
 * Height buckets, ordered from shortest to tallest window.
 */
package com.vc.launcher.ui.layout

enum class VcLauncherWindowHeightClass {
    Compact,
    Medium,
    Expanded,
}
