/*
 * Declares the logo drawable as a lazily built resource on Res.drawable and registers it under the
 * key "logo" for the collector map. It has a single variant with no qualifiers, pointing at one
 * webp file under the module's resource prefix.
 */
package com.vc.launcher.ui.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/com.vc.launcher.ui.resources/"

@OptIn(InternalResourceApi::class)
@delegate:ResourceContentHash(289493307)
internal val Res.drawable.logo: DrawableResource by lazy { 
      DrawableResource("drawable:logo", setOf(
        ResourceItem(setOf(), "${MD}drawable/logo.webp", -1, -1),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // The key is the bare name, without the "drawable:" prefix used in the resource id.
  map.put("logo", Res.drawable.logo)
}
