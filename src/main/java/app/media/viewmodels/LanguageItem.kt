/*
 * One entry of the language list: name, locale code and flag asset.
 */
package app.media.viewmodels

data class LanguageItem(val name: String, val code: String, val flag: String)
