// Build step run by the pom (maven-antrun-plugin, generate-sources) with the jetifier-processor on its class path:
// unpacks every AAR dependency (target/aars.txt), jetifies the ones built on the old support library, rewrites
// the resources that Android 10's aapt rejects, puts the AARs' classes on the class path (target/classes),
// runs aapt over src/main/res and the AARs' res, writes each library's R class from its R.txt with the app's ids,
// and writes Robolectric's test_config.properties.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares Android resources and classes for a plain JVM build; every step runs from main, and no
 * state is shared between calls apart from files under the target directory.
 */
public class AndroidPrep {
    /**
     * Marks the app's own manifest, so it gets no library R class, and is written into the test
     * config as the custom package.
     */
    static final String APP_PACKAGE = "com.soltavel.smartfamilyapp";

    /**
     * args[0] is the project directory and args[1] the build output directory. The steps must run
     * in this order: aapt reads the unpacked and rewritten res dirs, and the R classes are built
     * from the R.txt that aapt writes.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path aarRoot = target.resolve("aar"), classes = target.resolve("classes"), android = target.resolve("android");
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(classes);
        Files.createDirectories(android);
        List<Path> aars = new ArrayList<>();
        // The file holds paths joined by the platform path separator; the trim and isBlank checks
        // mean an empty file gives no AARs.
        for (String p : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator))
            if (!p.isBlank()) aars.add(Paths.get(p));

        List<Path> unpacked = new ArrayList<>();
        for (Path aar : aars) {
            // The unpack dir is the file name without ".aar", for example lib-1.2.aar becomes
            // aar/lib-1.2.
            Path dir = aarRoot.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unpacked.add(dir);
            // The marker is written only after all work for this AAR is done, so a run that
            // stopped halfway is redone from scratch after deleteTree.
            if (Files.exists(dir.resolve(".done"))) continue;
            deleteTree(dir);
            Path source = aar;
            // The jetified copy is unzipped in place of the original AAR.
            if (needsJetifier(aar)) {
                source = aarRoot.resolve("jetified-" + aar.getFileName());
                Files.createDirectories(aarRoot);
                Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                        false, false, true, false, false, null);
                processor.transform(Set.of(new FileMapping(aar.toFile(), source.toFile())), true);
            }
            unzip(source, dir);
            // The rewrite must happen before aapt reads these res dirs.
            fixResources(dir.resolve("res"));
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add); }
            // Classes from every jar of every AAR go into one directory, and an entry with the
            // same name as an earlier one replaces it.
            for (Path jar : jars) unzipClasses(jar, classes);
            Files.writeString(dir.resolve(".done"), "");
        }

        // aapt: the app first, then dependents before their dependencies (the pom declares them in that order).
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "--min-sdk-version", "21", "--target-sdk-version", "29",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        for (Path dir : unpacked) if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
        for (Path dir : unpacked) if (Files.isDirectory(dir.resolve("assets"))) { cmd.add("-A"); cmd.add(dir.resolve("assets").toString()); }
        // -J writes the app's R.java, --output-text-symbols writes the R.txt read below, and -F
        // writes the resource package named in the test config.
        cmd.addAll(List.of("-m", "-J", gen.toString(), "--output-text-symbols", android.toString(),
                "-F", android.resolve("resources.ap_").toString()));
        // stderr is merged into stdout, and all output is read before waitFor, so a full pipe
        // cannot block aapt.
        Process aapt = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The output is shown only on failure, and exit code 1 fails the build.
        if (aapt.waitFor() != 0) {
            System.out.println(out);
            System.exit(1);
        }

        // Library R classes, with the ids aapt gave the app.
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(android.resolve("R.txt"))) {
            // R.txt lines read "type class name value", for example "int id title 0x7f0a0001". The
            // limit of 4 keeps a styleable array value such as "{ 0x1, 0x2 }" whole in the last
            // field. The key is class plus name, for example "id title".
            String[] f = line.split(" ", 4);
            ids.put(f[1] + " " + f[2], line);
        }
        // Sorted maps and sets give stable output, and AARs that share a package merge into one R
        // class.
        Map<String, Set<String>> lines = new TreeMap<>();
        for (Path dir : unpacked) {
            Path rtxt = dir.resolve("R.txt"), manifest = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            // The app's own R is already produced by aapt's -J output.
            if (!m.find() || m.group(1).equals(APP_PACKAGE)) continue;
            Set<String> set = lines.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                // Only symbols that the app's table also has are kept, and they are stored as the
                // app's full line, so library ids match the app's resource package. Lines with
                // fewer than 4 fields are skipped.
                if (f.length == 4 && ids.containsKey(f[1] + " " + f[2])) set.add(ids.get(f[1] + " " + f[2]));
            }
        }
        for (Map.Entry<String, Set<String>> e : lines.entrySet()) writeR(gen, e.getKey(), e.getValue());

        // Robolectric reads this file from the test class path.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Returns true only if some class refers to android/support/ and none refers to androidx/. An
     * AAR without classes.jar returns false.
     */
    static boolean needsJetifier(Path aar) throws IOException {
        boolean support = false, androidx = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry entry = zip.getEntry("classes.jar");
            if (entry == null) return false;
            try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
                for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                    if (!e.getName().endsWith(".class")) continue;
                    // ISO-8859-1 maps each byte to one char, so ASCII package names in the class
                    // bytes can be searched as text. readAllBytes reads only the current jar
                    // entry.
                    String text = new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1);
                    support |= text.contains("android/support/");
                    androidx |= text.contains("androidx/");
                }
            }
        }
        return support && !androidx;
    }

    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path dir : dirs) {
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir.getFileName().toString());
            // Only the first -vN qualifier is checked: values-v31 is deleted, while drawable-v24
            // is kept.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) { deleteTree(dir); continue; }
            List<Path> files;
            try (Stream<Path> s = Files.list(dir)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
            for (Path f : files) {
                // For example <dimen name="w">50%</dimen> becomes an item of type dimen with
                // format fraction.
                String text = Files.readString(f), fixed = text
                        .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // In values dirs, format is stripped from attrs that name an android: attribute,
                // whatever order the two attributes are written in.
                if (dir.getFileName().toString().startsWith("values"))
                    fixed = fixed.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]+\"", "$1")
                            .replaceAll("<attr format=\"[^\"]+\" (name=\"android:)", "<attr $1");
                // The first use of each id in a layout becomes @+id so the id is declared. Trace
                // "@id/a @+id/a @id/a": the first becomes @+id/a, the second stays @+id/a, the
                // third stays @id/a.
                if (dir.getFileName().toString().startsWith("layout")) {
                    Set<String> declared = new HashSet<>();
                    Matcher m = Pattern.compile("@(\\+?)id/([A-Za-z0-9_]+)").matcher(fixed);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        // When the match already has "+", the || skips the add, which is why the
                        // id is recorded again on the next line.
                        boolean plus = !m.group(1).isEmpty() || declared.add(m.group(2));
                        declared.add(m.group(2));
                        // Ids match only [A-Za-z0-9_], so the replacement text holds no $ or \
                        // that appendReplacement would treat as special.
                        m.appendReplacement(sb, plus ? "@+id/" + m.group(2) : m.group());
                    }
                    m.appendTail(sb);
                    fixed = sb.toString();
                }
                // Files are written only when something changed.
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
    }

    /**
     * Each entry is grouped by its class field into a nested class, sorted by class name, with
     * fields declared public static but not final.
     */
    static void writeR(Path gen, String pkg, Set<String> entries) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : entries) {
            String[] f = line.split(" ", 4);
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(f[3]).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        src.append("}\n");
        // Package dots become directories, for example a.b.c becomes gen/a/b/c/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Parents are created because a zip may list a file with no entry for its
                // directory.
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                // Under META-INF, only .kotlin_module files and META-INF/services/ entries are
                // copied.
                if (e.isDirectory() || (name.startsWith("META-INF/") && !name.endsWith(".kotlin_module") && !name.startsWith("META-INF/services/")))
                    continue;
                Path out = classes.resolve(name).normalize();
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // The reverse sort puts children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
