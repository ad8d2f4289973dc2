import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Build tool: copies the classes of a support-library jar into a class folder with their
 * android.support references relocated to AndroidX (adapterdelegates3 3.1.0 is built on the
 * support library, which no registry here serves). A class that has a stand-in source in the
 * optional third folder (stubs/lib) is left out. Run: java -cp asm.jar:asm-commons.jar Relocate.java in.jar outDir [stubsDir]
 */
public class Relocate {
    static final String[][] MAP = {
        {"android/support/v7/widget/", "androidx/recyclerview/widget/"},
        {"android/support/v7/util/", "androidx/recyclerview/widget/"},
        {"android/support/v7/recyclerview/extensions/", "androidx/recyclerview/widget/"},
        {"android/support/v4/util/", "androidx/collection/"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.getName().endsWith(".class")) continue;
                if (args.length > 2 && Files.exists(Paths.get(args[2], e.getName().replaceAll("(\\$[^/]*)?\\.class$", ".java")))) continue;
                ClassWriter w = new ClassWriter(0);
                new ClassReader(in.readAllBytes()).accept(new ClassRemapper(w, remapper), 0);
                Path out = Paths.get(args[1], e.getName());
                Files.createDirectories(out.getParent());
                Files.write(out, w.toByteArray());
            }
        }
    }
}
