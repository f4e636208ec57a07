package utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract

class UriPathResolver {
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.authority == "com.android.externalstorage.documents") {
            val split = DocumentsContract.getDocumentId(uri).split(":", limit = 2)
            if ("primary".equals(split[0], true)) return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
        }
        return uri.path
    }
}
