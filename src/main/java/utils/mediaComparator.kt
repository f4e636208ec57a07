package utils

import app.media.viewmodels.MediaFile

val mediaComparator: Comparator<MediaFile> = compareByDescending { it.lastModified }
