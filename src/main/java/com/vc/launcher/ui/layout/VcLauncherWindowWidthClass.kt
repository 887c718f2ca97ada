/*
 * Width buckets, ordered from narrowest to widest window.
 */
package com.vc.launcher.ui.layout

enum class VcLauncherWindowWidthClass {
    Compact,
    Medium,
    Expanded,
    Large,
    ExtraLarge,
}
