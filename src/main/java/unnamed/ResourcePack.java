/*
 * Reads images from one packed file, whose path open stores and close clears; load must therefore
 * run between them. The file is a run of entries, each a UTF name, an int length and that many
 * bytes. load reopens the file, skips entries until a name matches, and decodes that entry.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

final class ResourcePack {
    static void open(String path) {
        name = path;
    }

    static Image load(String entry) {
        DataInputStream input = new DataInputStream(ResourcePack.class.getResourceAsStream(name));
        try {
            while (true) {
                String entryName = input.readUTF();
                byte[] data = new byte[input.readInt()];
                input.readFully(data);
                if (entryName.equals(entry)) {
                    input.close();
                    return Image.createImage(data, 0, data.length);
                }
            }
        } catch (IOException e) {
            // A missing entry runs into end of file. That, like any other read error, becomes a
            // RuntimeException that names the entry.
            throw new RuntimeException(entry);
        }
    }

    static void close() {
        name = null;
    }

    private static String name;
}
