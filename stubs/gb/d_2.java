// Stand-in for Firebase Remote Config (FirebaseRemoteConfig) under its shrunk name: values come from the app's defaults resource; fetch and activate complete at once.
package gb;

import android.content.Context;
import android.content.res.XmlResourceParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class d_2 {
    private static d_2 instance;
    private static Context appContext;
    private final Map<String, String> values = new HashMap<>();
    public hb.e_2 c;
    public s9.b_2 a;

    public static List<Map<String, String>> e(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }

    /**
     * Unlike FirebaseApp.initializeApp, this only keeps the application context, which setDefaults
     * needs to have been stored first.
     */
    public static void initializeApp(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized d_2 getInstance() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    public void setDefaults(int xmlResId) {
        try (XmlResourceParser parser = appContext.getResources().getXml(xmlResId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) {
                        key = parser.getText().trim();
                    } else if (tag.equals("value") && key != null) {
                        values.put(key, parser.getText().trim());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Could not read remote config defaults", e);
        }
    }

    /**
     * Remote Config also reads t, yes, y and on as true, ignoring case; this stub accepts only
     * true (in any case) and 1.
     */
    public boolean getBoolean(String key) {
        String value = values.get(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(values.get(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
