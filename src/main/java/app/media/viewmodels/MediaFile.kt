/*
 * One listed file with its path, time, and mutable selection marks.
 */
package app.media.viewmodels

class MediaFile(
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val lastModified: Long,
    @JvmField var isSelected: Boolean,
    @JvmField var isSaved: Boolean
)
