/*
 * Robolectric tests that the manifest points at the app's own label, icon, banner and network
 * security resources, and that every id in the generated R classes round-trips to its own type and
 * entry name and loads as the expected kind of value. The two tests share no state.
 */
package io.github.bridelio.BalloonTap;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.BitmapDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void manifestNamesTheAppsResources() {
        var info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.drawable.banner, info.banner);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
    }

    @Test
    public void everyIdResolves() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each nested class of R holds one resource type, such as string or drawable.
        for (Class<?> type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // Resource ids are static fields, so no instance is needed.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "/" + field.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                switch (type.getSimpleName()) {
                    case "string": assertEquals("BalloonTap", res.getString(id)); break;
                    case "color": assertEquals(0xFFFFFFFF, res.getColor(id, null)); break;
                    case "raw": res.openRawResource(id).close(); break;
                    case "xml":
                        XmlResourceParser xml = res.getXml(id);
                        // next() advances the parser past START_DOCUMENT to the root element,
                        // whose name is then checked.
                        while (xml.next() == XmlResourceParser.START_DOCUMENT) {}
                        assertEquals("network-security-config", xml.getName());
                        break;
                    // Any other type, such as drawable or mipmap, must decode as a bitmap.
                    default: assertTrue(res.getDrawable(id, null) instanceof BitmapDrawable);
                }
            }
        }
    }
}
