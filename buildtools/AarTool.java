// Build step (run by exec-maven-plugin in generate-sources with ${java.home}/bin/java, so it runs alike on x86 and Arm).
// Maven resolves AARs but puts none on a class path: this unpacks each AAR's classes.jar and libs/*.jar into
// target/classes (test-only AARs into target/test-classes), keeps their res for aapt (rewritten where aapt v1
// rejects aapt2-era forms), and runs Debian's aapt v1 to make R and the resource apk Robolectric reads.
// Args: <basedir> <build dir> <framework-res.apk>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
    /**
     * Set by main from the first two arguments before anything else runs; aapt resolves the
     * manifest, res, assets and output paths against these two.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String frameworkRes = args[2];
        // Each list file holds AAR paths joined by the platform path separator; a list file that
        // is missing gives an empty list.
        List<Path> mainAars = read(target.resolve("aars-main.txt"));
        List<Path> testAars = read(target.resolve("aars-test.txt"));
        // An AAR named in both lists is unpacked only once, into the main classes, which Maven
        // also puts on the test class path.
        testAars.removeAll(mainAars);

        Path aarDir = target.resolve("aar");
        // The stamp is the two lists' toString forms, so adding, removing or reordering any AAR
        // changes it and forces a full re-unpack.
        String stamp = mainAars + "\n" + testAars + "\n";
        Path stampFile = aarDir.resolve("stamp");
        // When not fresh, unpack skips extraction and only collects res folders and package names
        // from the last run's output.
        boolean fresh = !Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp);
        if (fresh) {
            // Class folders are wiped with the AAR folder so classes of an AAR no longer listed do
            // not stay behind.
            wipe(aarDir);
            wipe(target.resolve("classes"));
            wipe(target.resolve("test-classes"));
        }
        List<Path> resDirs = new ArrayList<>();
        // A TreeSet keeps the package names sorted and each one once, and the two fixed packages
        // are always passed to aapt.
        Set<String> packages = new TreeSet<>(List.of("com.solrivel.voice_room", "com.solrivel.rtckit"));
        for (Path aar : mainAars) unpack(aar, aarDir, target.resolve("classes"), fresh, resDirs, packages);
        // Test AARs pass null for both collections, so their res and manifests are extracted but
        // never given to aapt.
        for (Path aar : testAars) unpack(aar, aarDir, target.resolve("test-classes"), fresh, null, null);
        // The ids file is regenerated only on a fresh run; otherwise the next line picks up the
        // one left by the last run.
        if (fresh) declareReferencedIds(resDirs, aarDir.resolve("_ids/res"));
        if (Files.isDirectory(aarDir.resolve("_ids/res"))) resDirs.add(aarDir.resolve("_ids/res"));
        // The stamp is written before aapt runs, so an aapt failure does not force a re-unpack on
        // the next build.
        Files.writeString(stampFile, stamp);
        aapt(frameworkRes, resDirs, packages);
    }

    static List<Path> read(Path file) throws IOException {
        if (!Files.exists(file)) return new ArrayList<>();
        // Example: "a.aar:b.aar\n" on Unix trims and splits to [a.aar, b.aar]; blank pieces from
        // doubled separators are dropped.
        return Arrays.stream(Files.readString(file).trim().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
    }

    static void wipe(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each folder is already empty
            // when its turn to be deleted comes; failed deletes are ignored.
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    static void unpack(Path aar, Path aarDir, Path classesOut, boolean fresh, List<Path> resDirs, Set<String> packages)
            throws IOException {
        // The output folder is named by the file name without .aar, e.g. foo-1.2.aar unpacks to
        // aar/foo-1.2.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path out = aarDir.resolve(name);
        if (fresh) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Every jar in the AAR is expanded into the same class folder, and an entry
                    // written later overwrites an earlier one of the same name.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classesOut); }
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml")) {
                        Path dest = out.resolve(n);
                        Files.createDirectories(dest.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only res/values XML is rewritten by fixValues; other res files and the
                        // manifest are copied byte for byte.
                        if (n.startsWith("res/values") && n.endsWith(".xml")) data = fixValues(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(dest, data);
                    }
                }
            }
        }
        // This runs whether or not the run is fresh, so resDirs is rebuilt from the existing
        // output every time.
        if (resDirs != null && Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
        if (packages != null && Files.exists(out.resolve("AndroidManifest.xml"))) {
            // Only the first package="..." in the manifest is taken; a manifest without one adds
            // nothing.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(out.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
        }
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // module-info.class is skipped, and so is all META-INF content except .kotlin_module
            // files, which are kept.
            if (e.isDirectory() || n.endsWith("module-info.class")) continue;
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
            Path dest = out.resolve(n);
            Files.createDirectories(dest.getParent());
            byte[] data = zin.readAllBytes();
            // Only .class entries go through jetify; other resources in the jar are written
            // unchanged.
            Files.write(dest, n.endsWith(".class") ? jetify(data) : data);
        }
    }

    /** Some published AARs (refresh-layout-kernel) still name support-library classes: point them at AndroidX, as jetifier would. */
    static final String[][] JETIFY = {{"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/content/", "androidx/core/content/"}, {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

    /** Rewrites the names in a class file's constant pool (its UTF-8 entries) by JETIFY. */
    static byte[] jetify(byte[] c) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this is a plain byte search, and a class
        // without the prefix is returned untouched.
        if (!new String(c, StandardCharsets.ISO_8859_1).contains("android/support/")) return c;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // These two ints are the magic number and the minor and major version, copied unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // constant_pool_count is one more than the number of entries, so the indices run from 1 to
        // count-1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Tag 1 is CONSTANT_Utf8. readUTF and writeUTF use the class file's modified UTF-8
                // with a two-byte length prefix, so the length is recomputed after the
                // replacement.
                case 1 -> {
                    String s = in.readUTF();
                    for (String[] m : JETIFY) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                }
                // Long and Double constants take two pool slots, so the index skips the next one.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                // Class, String, MethodType, Module and Package entries hold a single two-byte
                // index.
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                // MethodHandle holds a one-byte reference kind followed by a two-byte index.
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                // The remaining tags (Integer, Float, the three ref kinds, NameAndType, Dynamic,
                // InvokeDynamic) each hold four bytes.
                default -> out.writeInt(in.readInt());
            }
        }
        // The rest of the class refers to the pool only by index, and the entry count is
        // unchanged, so it is copied as is.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>");
    /**
     * Matches a self-closing attr or one with a body up to its </attr>; group 1 is the attr's
     * name.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    /** aapt v1 forms: <id name> as <item type="id">; no format on android: attrs and no repeated attr in a styleable. */
    static String fixValues(String xml) {
        // Example: <id name="x"/> becomes <item type="id" name="x"/>.
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        Matcher m = STYLEABLE.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Matcher a = ATTR.matcher(m.group());
            Set<String> seen = new HashSet<>();
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String attr = a.group();
                // The seen set is new for each styleable, so only the second and later attrs of
                // one name within the same styleable are dropped.
                if (!seen.add(a.group(1))) attr = "";
                else if (a.group(1).startsWith("android:")) attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
                // quoteReplacement keeps any $ or \ in the attr text literal.
                a.appendReplacement(body, Matcher.quoteReplacement(attr));
            }
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(body.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Ids that a library references as @id/x (before or without its @+id) are declared in a generated values file. */
    static void declareReferencedIds(List<Path> resDirs, Path idsRes) throws IOException {
        Set<String> used = new TreeSet<>();
        // Only a quoted value that is exactly @id/name matches; @+id/name does not, because of the
        // +.
        Pattern ref = Pattern.compile("\"@id/([A-Za-z0-9_.]+)\"");
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String t = Files.readString(f);
                    for (Matcher m = ref.matcher(t); m.find(); ) used.add(m.group(1));
                }
            }
        }
        // With no references, no ids folder is made, so main adds no extra res folder.
        if (used.isEmpty()) return;
        Files.createDirectories(idsRes.resolve("values"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The TreeSet yields the ids sorted, each one once.
        for (String id : used) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsRes.resolve("values/ids.xml"), sb.append("</resources>\n").toString());
    }

    static void aapt(String frameworkRes, List<Path> resDirs, Set<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        // The R sources are deleted and regenerated on every run.
        wipe(gen);
        Files.createDirectories(gen);
        // -m makes package folders under -J, and --auto-add-overlay lets later -S folders add
        // resources that the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-I", frameworkRes, "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        // The -S folders follow the app's own res: AARs in list order, then the generated ids
        // folder last.
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        // --extra-packages takes the package names joined by colons and writes an R class for each
        // of them as well.
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", packages),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log; a non-zero exit code is thrown as an
        // error and fails the build step.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
    }
}
