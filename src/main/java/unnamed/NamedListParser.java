/*
 * Reads one JSON object into a c96. NAMES maps the keys "nm", "hd" and "it" to a name string, a
 * boolean flag and an array of items parsed by ku0.a. Any other key has its value skipped.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class NamedListParser {

    public static final ld3.a NAMES = ld3.a.of("nm", "hd", "it");

    /**
     * The caller must already have entered the object and must close it afterwards, because this
     * loop only reads names until hasNext is false and never begins or ends the object.
     */
    public static c96 readGroup(ld3 jsonReader, q34 lottieComposition) throws IOException {
        String str = null;
        boolean z = false;
        List arrayList = new ArrayList();
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    str = jsonReader.nextString();
                    break;
                case 1:
                    z = jsonReader.nextBoolean();
                    break;
                case 2:
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        ju0 parse = ku0.a(jsonReader, lottieComposition);
                        // Items for which ku0.a returns null are dropped rather than stored.
                        if (parse != null) {
                            arrayList.add(parse);
                        }
                    }
                    jsonReader.endArray();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Missing keys leave the name null, the flag false and the item list empty.
        return new c96(str, arrayList, z);
    }
}
