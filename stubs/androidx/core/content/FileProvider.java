// Stand-in for androidx FileProvider: content uris for files under the roots of its paths xml, readable through openFile/query.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path, name = null, rootPath = "";
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
            String candidate = root.getValue().getPath();
            if (path.startsWith(candidate + "/") && candidate.length() > rootPath.length()) {
                name = root.getKey();
                rootPath = candidate;
            }
        }
        if (name == null) throw new IllegalArgumentException("Failed to find configured root that contains " + file);
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(name) + "/" + Uri.encode(path.substring(rootPath.length() + 1), "/")).build();
    }

    private static Map<String, File> roots(Context context, String authority) {
        Map<String, File> roots = new HashMap<>();
        PackageManager pm = context.getPackageManager();
        try (XmlResourceParser xml = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                .loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
            while (xml.next() != XmlResourceParser.END_DOCUMENT) {
                String tag = xml.getEventType() == XmlResourceParser.START_TAG ? xml.getName() : "";
                // Only files-path, external-path and external-files-path are read here;
                // FileProvider also accepts cache-path, external-cache-path, external-media-path
                // and root-path.
                File base = tag.equals("files-path") ? context.getFilesDir()
                        : tag.equals("external-path") ? Environment.getExternalStorageDirectory()
                        : tag.equals("external-files-path") ? context.getExternalFilesDir(null) : null;
                if (base != null) roots.put(xml.getAttributeValue(null, "name"), new File(base, xml.getAttributeValue(null, "path")).getCanonicalFile());
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse the paths xml", e);
        }
        return roots;
    }

    private File fileFor(Uri uri) {
        String path = uri.getEncodedPath().substring(1);
        int slash = path.indexOf('/');
        return new File(roots(getContext(), uri.getAuthority()).get(Uri.decode(path.substring(0, slash))), Uri.decode(path.substring(slash + 1)));
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileFor(uri);
        // Both columns are always returned, whatever projection was asked for, unlike
        // FileProvider, which returns only the requested ones.
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    /**
     * Gives null here, where FileProvider gives a MIME type from the file's extension.
     */
    @Override public String getType(Uri uri) { return null; }

    /**
     * Returns null here, where FileProvider throws UnsupportedOperationException.
     */
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override public int delete(Uri uri, String selection, String[] args) { return fileFor(uri).delete() ? 1 : 0; }

    /**
     * Returns 0 here, where FileProvider throws UnsupportedOperationException.
     */
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
