/*
 * Builds name-keyed maps of every generated resource of each kind and exposes them as extension
 * properties on Res. Each map is filled once, on first read, by a lazy delegate. The delegate
 * creates an empty mutable map and hands it to the collector function that sits next to the
 * resource definitions. Only the drawable and string maps get a collector. The string-array,
 * plural and font maps stay empty.
 */
@file:OptIn(InternalResourceApi::class)

package com.vc.launcher.ui.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Lazy defers the collector call until the first read, so the resource objects are built only when
 * a full listing is asked for.
 */
private val allDrawableResourcesDelegate: Lazy<Map<String, DrawableResource>> = lazy {
  val map = mutableMapOf<String, DrawableResource>()
  _collectCommonMainDrawable0Resources(map)
  map
}

/**
 * Every read goes through the same lazy instance, so repeated reads return the same map object.
 */
val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResourcesDelegate

private val allStringResourcesDelegate: Lazy<Map<String, StringResource>> = lazy {
  val map = mutableMapOf<String, StringResource>()
  _collectCommonMainString0Resources(map)
  map
}

val Res.allStringResources: Map<String, StringResource> by allStringResourcesDelegate

/**
 * No collector is called here, so this map is always empty.
 */
private val allStringArrayResourcesDelegate: Lazy<Map<String, StringArrayResource>> = lazy {
  val map = mutableMapOf<String, StringArrayResource>()
  map
}

val Res.allStringArrayResources: Map<String, StringArrayResource> by allStringArrayResourcesDelegate

private val allPluralStringResourcesDelegate: Lazy<Map<String, PluralStringResource>> = lazy {
  val map = mutableMapOf<String, PluralStringResource>()
  map
}

val Res.allPluralStringResources: Map<String, PluralStringResource> by allPluralStringResourcesDelegate

private val allFontResourcesDelegate: Lazy<Map<String, FontResource>> = lazy {
  val map = mutableMapOf<String, FontResource>()
  map
}

val Res.allFontResources: Map<String, FontResource> by allFontResourcesDelegate
