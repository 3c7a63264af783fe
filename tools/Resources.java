/*
 * Turns an Android app's sources, AAR libraries and res/ trees into what a plain Java build and
 * Robolectric tests need. main runs a fixed order: copy sources, unpack each AAR once, gather
 * resource directories with the app's own copy first, pin ids, build a small framework add-on
 * package, merge manifests, run aapt, then derive library R classes from the R.txt that aapt
 * writes. The static paths base and target are set at the start of main and read by the later
 * steps, so those steps need main to have set them first.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The build's resource step (run by maven-antrun-plugin in generate-sources; README explains it).
 * Args: project dir, android-all jar, source paths kept out of the build.
 * 1. copies src/main/java and stubs/ (less the excluded paths) to target/generated-sources/app;
 * 2. unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their
 *    classes into target/classes or target/test-classes, their res/ rewritten for aapt v1;
 * 3. merges the manifests, pins the app's resource ids from R$*.java through public.xml, runs
 *    Debian's aapt, and writes an R class for each library package and Robolectric's
 *    test_config.properties.
 */
public class Resources {
    /**
     * The app's package: names the directory holding the R$*.java files to pin, replaces
     * ${applicationId} in library manifests, becomes Robolectric's custom package, and is skipped
     * in libraryRs because aapt already writes its R.
     */
    static final String APP = "com.zaltario.cj_jsp";
    /**
     * Passed to aapt with -I, and dumped once in frameworkExtras to learn which framework names it
     * already has.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // args[2] is split on whitespace and blanks are dropped, so an empty third argument
        // excludes nothing; with fewer than three arguments main fails with
        // ArrayIndexOutOfBoundsException.
        List<String> excluded = Arrays.stream(args[2].split("\\s+")).filter(s -> !s.isEmpty()).collect(Collectors.toList());
        copySources(excluded);
        List<Path> mainRes = new ArrayList<>();
        Map<Path, String> packages = new LinkedHashMap<>();
        List<Path> manifests = new ArrayList<>();
        for (String scope : new String[] {"main", "test"}) {
            Path dir = target.resolve("aars").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars;
            // Sorted so the unpack order, and with it the manifest merge order, does not depend on
            // the directory listing.
            try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : aars) {
                // An AAR present in both scopes is handled only under main, so its classes land in
                // target/classes once.
                if (scope.equals("test") && Files.exists(target.resolve("aars/main").resolve(aar.getFileName()))) continue;
                Path out = unpack(aar, scope);
                manifests.add(out.resolve("AndroidManifest.xml"));
                // Only main-scope AARs that have res/ add resources and a package for libraryRs;
                // test AARs add just their manifest.
                if (scope.equals("main") && Files.isDirectory(out.resolve("res"))) {
                    mainRes.add(out.resolve("res"));
                    packages.put(out, manifestPackage(out.resolve("AndroidManifest.xml")));
                }
            }
        }
        Path appRes = target.resolve("app-res");
        deleteTree(appRes);
        // Resources are worked on in a fresh copy because writePublic adds files to it; deleting
        // first drops files left by an earlier run.
        if (Files.isDirectory(base.resolve("src/main/res"))) copyTree(base.resolve("src/main/res"), appRes);
        List<Path> allRes = new ArrayList<>();
        // The app's directory comes first, so it is the first -S that aapt sees.
        allRes.add(appRes);
        allRes.addAll(mainRes);
        // Runs before aapt, over every resource directory, so only names some directory defines
        // get pinned.
        writePublic(appRes, allRes);
        Path extra = frameworkExtras(allRes, args[1]);
        Path manifest = mergeManifest(manifests);
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -J writes the app's R.java into gen, and --output-text-symbols writes target/R.txt,
        // which libraryRs reads, so libraryRs has to come after run.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--no-crunch", "-M", manifest.toString(), "-I", extra.toString(),
                "-I", FRAMEWORK, "-J", gen.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        for (Path r : allRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        run(cmd);
        libraryRs(packages, gen);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Points Robolectric at the merged manifest, the compiled resource package and the app
        // package.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk="
                + target.resolve("resources.ap_") + "\nandroid_custom_package=" + APP + "\n");
    }

    // ---- 1. sources ----
    static void copySources(List<String> excluded) throws IOException {
        Path out = target.resolve("generated-sources/app");
        // Cleared first so files deleted from the sources or newly excluded do not linger.
        deleteTree(out);
        for (String root : new String[] {"src/main/java", "stubs"}) {
            Path src = base.resolve(root);
            if (!Files.isDirectory(src)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                // Separators become '/' so exclusion paths written with forward slashes also match
                // on Windows.
                String rel = src.relativize(f).toString().replace('\\', '/');
                // A plain prefix test: "a/Foo" excludes both a/Foo.java and a/FooBar.java.
                if (excluded.stream().anyMatch(rel::startsWith)) continue;
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                // stubs is copied after src/main/java into the same tree, so a stub at the same
                // relative path replaces the source file.
                Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- 2. AARs ----
    static Path unpack(Path aar, String scope) throws Exception {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path out = target.resolve("aar").resolve(scope).resolve(name);
        // The .done marker is written last, so an interrupted unpack is redone, while a finished
        // one is skipped whole, class extraction included.
        if (Files.exists(out.resolve(".done"))) return out;
        deleteTree(out);
        unzip(Files.readAllBytes(aar), out, e -> true);
        if (Files.exists(out.resolve("classes.jar")) && usesSupportLibrary(Files.readAllBytes(out.resolve("classes.jar")))) {
            // built on the old support library: Jetifier rewrites it to AndroidX, as Gradle's Jetifier does
            Path jetified = target.resolve("jetified").resolve(aar.getFileName());
            Files.createDirectories(jetified.getParent());
            // Transforms the whole AAR file into a jetified copy, which then replaces the unpacked
            // directory.
            com.android.tools.build.jetifier.processor.Processor.Companion.createProcessor3(
                    com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, true, false, false, null)
                .transform2(Set.of(new com.android.tools.build.jetifier.processor.FileMapping(aar.toFile(), jetified.toFile())), true, false);
            deleteTree(out);
            unzip(Files.readAllBytes(jetified), out, e -> true);
        }
        Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
        List<Path> jars = new ArrayList<>();
        if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
        if (Files.isDirectory(out.resolve("libs")))
            try (Stream<Path> s = Files.list(out.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path jar : jars) unzip(Files.readAllBytes(jar), classes, e -> !e.startsWith("META-INF/") || e.endsWith(".kotlin_module"));
        // res/ is rewritten before the .done marker, so a cached unpack is already in aapt v1
        // form.
        if (Files.isDirectory(out.resolve("res"))) rewriteRes(out.resolve("res"));
        Files.writeString(out.resolve(".done"), "");
        return out;
    }

    /** Built on the old support library: it names support classes and no AndroidX ones. */
    static boolean usesSupportLibrary(byte[] jar) throws IOException {
        boolean support = false;
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (!e.getName().endsWith(".class")) continue;
                // ISO_8859_1 maps each byte to one char, so the class names in the constant pool
                // can be searched as plain text.
                String text = new String(z.readAllBytes(), StandardCharsets.ISO_8859_1);
                // The first class naming androidx/ settles it: a jar whose class A names
                // android/support/ and whose class B names androidx/ gives false.
                if (text.contains("androidx/")) return false;
                support |= text.contains("android/support/");
            }
        }
        return support;
    }

    /** aapt v1 reads none of the aapt2-era syntax below; each is rewritten in the unpacked copy. */
    static void rewriteRes(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // Macros are gathered from every file first, so a macro defined in one file can be used in
        // another.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
        for (Path f : files) {
            Matcher m = macro.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String s = read(f), t = s;
            String dir = f.getParent().getFileName().toString();
            if (dir.startsWith("values")) {
                t = macro.matcher(t).replaceAll("");
                // Both forms of an id declaration, empty tag and open-close pair, become an item
                // of type id.
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Turns a percent dimen into a fraction item, e.g. <dimen name="w">50%</dimen>
                // becomes <item type="dimen" format="fraction" name="w">50%</item>.
                t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                t = t.replaceAll("(?s)<overlayable\\b.*?</overlayable>", "");
                // Inside each declare-styleable, a format is stripped from android: attrs, whether
                // it stands after the name or before it.
                Matcher ds = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (ds.find())
                    ds.appendReplacement(sb, Matcher.quoteReplacement(ds.group().replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")));
                ds.appendTail(sb);
                t = sb.toString();
            } else {
                // In layouts and other non-values files a reference to an id becomes a
                // declaration, so an id used before any declaration still gets created.
                t = t.replace("\"@id/", "\"@+id/");
            }
            // Macro references are replaced both as element text (followed by '<') and as a whole
            // quoted attribute value.
            for (Map.Entry<String, String> e : macros.entrySet())
                t = t.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            // Files are written only when something changed.
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    /** Pins each name that the resources define to the id that src/main/java/.../R$type.java gives it. */
    static void writePublic(Path appRes, List<Path> allRes) throws IOException {
        Set<String> defined = new HashSet<>();
        for (Path res : allRes) definedNames(res, defined);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder(sb); // an id made by a library layout's @+id must be declared in the app's values to be pinned
        Path rdir = base.resolve("src/main/java/" + APP.replace('.', '/'));
        // Only decimal fields in exactly this form are read; the value is printed in hex, e.g.
        // 2131165184 becomes 0x7f070000.
        Pattern field = Pattern.compile("public static int (\\w+) = (\\d+);");
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(rdir, "R$*.java")) {
            for (Path f : ds) {
                // R$string.java gives the type "string".
                String type = f.getFileName().toString().replaceAll("^R\\$|\\.java$", "");
                // aapt v1 needs attr as the package's first type (0x7f01): attr and anim (pinned at 0x01) are left to aapt
                if (type.equals("styleable") || type.equals("attr") || type.equals("anim")) continue;
                Matcher m = field.matcher(read(f));
                while (m.find()) {
                    String name = m.group(1);
                    // Style fields use '_' where the resource name has '.', so the defined name is
                    // looked up instead.
                    if (type.equals("style")) name = styleName(name, defined);
                    // Names no resource directory defines are skipped, so public.xml never names
                    // an undefined resource.
                    if (name == null || !defined.contains(type + "/" + name)) continue;
                    sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, Long.parseLong(m.group(2))));
                    if (type.equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                }
            }
        }
        Files.createDirectories(appRes.resolve("values"));
        Files.writeString(appRes.resolve("values/public.xml"), sb.append("</resources>\n").toString());
        Files.writeString(appRes.resolve("values/pinned_ids.xml"), ids.append("</resources>\n").toString());
    }

    static String styleName(String field, Set<String> defined) {
        for (String d : defined)
            if (d.startsWith("style/") && d.substring(6).replace('.', '_').equals(field)) return d.substring(6);
        return null;
    }

    static void definedNames(Path res, Set<String> out) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        // Any @+id/ in any XML file counts as a defined id, in values or not.
        Pattern ids = Pattern.compile("@\\+id/([\\w.]+)");
        Pattern items = Pattern.compile("<(string|color|dimen|style|attr|integer|bool|array|string-array|integer-array|plurals|drawable|fraction|item)\\b([^>]*)>");
        for (Path f : files) {
            // The type is the directory name before its first '-', e.g. values-v21 gives values
            // and drawable-hdpi gives drawable.
            String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
            // Non-XML files such as images are read as empty text but are still named below.
            String text = f.toString().endsWith(".xml") ? read(f) : "";
            Matcher m = ids.matcher(text);
            while (m.find()) out.add("id/" + m.group(1));
            // A file resource is named up to its first dot, e.g. drawable-hdpi/ic_x.9.png gives
            // drawable/ic_x.
            if (!type.equals("values")) { out.add(type + "/" + f.getFileName().toString().split("\\.")[0]); continue; }
            Matcher it = items.matcher(text);
            while (it.find()) {
                Matcher name = Pattern.compile("name=\"([^\"]+)\"").matcher(it.group(2));
                if (!name.find()) continue;
                String t = it.group(1);
                // An item is only counted through its type attribute; style and array items have
                // none and are skipped.
                if (t.equals("item")) {
                    Matcher ty = Pattern.compile("type=\"(\\w+)\"").matcher(it.group(2));
                    if (!ty.find()) continue;
                    t = ty.group(1);
                }
                // string-array and integer-array both count as array.
                if (t.endsWith("array")) t = "array";
                out.add(t + "/" + name.group(1));
            }
        }
    }

    /** Framework names newer than API 29 that the resources use: a tiny package "android" pins their real ids. */
    static Path frameworkExtras(List<Path> allRes, String androidAll) throws Exception {
        Set<String> known = new HashSet<>();
        // Lines of the aapt dump carry names as android:type/name:, which become "type/name".
        Matcher k = Pattern.compile("android:(\\w+)/([\\w.]+):").matcher(capture(List.of("aapt", "dump", "resources", FRAMEWORK)));
        while (k.find()) known.add(k.group(1) + "/" + k.group(2));
        Set<String> used = new TreeSet<>();
        // Three ways resources use a framework attr: as an android: attribute, as name="android:x"
        // in style items or styleables, or as ?android:attr/x.
        Pattern attr = Pattern.compile("(?:\\sandroid:(\\w+)\\s*=|name=\"android:(\\w+)\"|\\?android:attr/(\\w+))");
        Pattern ref = Pattern.compile("@android:(color|dimen|style|drawable|string|integer)/([\\w.]+)");
        for (Path res : allRes) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
            for (Path f : files) {
                String t = read(f);
                Matcher m = attr.matcher(t);
                while (m.find()) used.add("attr/" + (m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3)));
                m = ref.matcher(t);
                while (m.find()) used.add(m.group(1) + "/" + m.group(2));
            }
        }
        // Only names the framework package lacks are kept.
        used.removeAll(known);
        Path dir = target.resolve("fw-extra");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // A null parent keeps the lookup to the jar, so android.R comes from android-all.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {new File(androidAll).toURI().toURL()}, null)) {
            for (String u : used) {
                String type = u.split("/")[0], name = u.split("/")[1];
                Field f;
                // Names the jar's android.R lacks are skipped silently; dots become underscores to
                // match the field.
                try { f = cl.loadClass("android.R$" + type).getField(name.replace('.', '_')); } catch (ReflectiveOperationException e) { continue; }
                int id = f.getInt(null);
                // The values written are placeholders; only the ids pinned in public.xml matter.
                switch (type) {
                    case "attr": values.append("  <attr name=\"").append(name).append("\" format=\"reference|color|dimension|float|integer|boolean|string|enum|flags|fraction\"/>\n"); break;
                    case "color": values.append("  <color name=\"").append(name).append("\">#000000</color>\n"); break;
                    case "dimen": values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                    case "integer": values.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                    case "string": values.append("  <string name=\"").append(name).append("\"></string>\n"); break;
                    case "style": values.append("  <style name=\"").append(name).append("\"/>\n"); break;
                    default: values.append("  <item type=\"").append(type).append("\" name=\"").append(name).append("\">#000000</item>\n");
                }
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
            }
        }
        Files.writeString(dir.resolve("res/values/values.xml"), values.append("</resources>\n").toString());
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        // Package "android" lets the @android: and android: references in the app's resources
        // resolve against this package.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"android\"/>\n");
        Path apk = dir.resolve("android-extra.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S",
                dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // ---- 3. manifest, R classes ----
    static Path mergeManifest(List<Path> libs) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for the getAttributeNS lookups on android:name.
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(base.resolve("src/main/AndroidManifest.xml").toFile());
        Element root = app.getDocumentElement();
        // The app's own manifest must have an application element; library entries are added under
        // the first one.
        Element application = (Element) root.getElementsByTagName("application").item(0);
        Set<String> permissions = new HashSet<>();
        // Seeded with the app's permissions so a library cannot add a duplicate.
        for (Element p : children(root, "uses-permission")) permissions.add(p.getAttributeNS(ANDROID_NS, "name"));
        for (Path lib : libs) {
            if (!Files.exists(lib)) continue;
            Element l = f.newDocumentBuilder().parse(lib.toFile()).getDocumentElement();
            if (lib.startsWith(target.resolve("aar/test"))) // test libraries' resources are not compiled
                for (Element a : children(l, "application")) dropThemes(a);
            String pkg = l.getAttribute("package");
            for (Element p : children(l, "uses-permission"))
                if (permissions.add(p.getAttributeNS(ANDROID_NS, "name").replace("${applicationId}", APP)))
                    root.insertBefore(adopt(app, p, pkg), application);
            NodeList apps = l.getElementsByTagName("application");
            if (apps.getLength() == 0) continue;
            for (Element c : children((Element) apps.item(0), null)) {
                if ("remove".equals(c.getAttribute("tools:node"))) continue;
                Element copy = adopt(app, c, pkg);
                Element same = null;
                // An existing entry matches by tag and android:name; the app's entry, or an
                // earlier library's, is kept, and only the copy's meta-data moves onto it.
                for (Element e : children(application, copy.getTagName()))
                    if (e.getAttributeNS(ANDROID_NS, "name").equals(copy.getAttributeNS(ANDROID_NS, "name"))) same = e;
                if (same == null) application.appendChild(copy);
                else for (Element m : children(copy, "meta-data")) same.appendChild(m);
            }
        }
        Path out = target.resolve("AndroidManifest.xml");
        javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(out.toFile()));
        return out;
    }

    static void dropThemes(Element e) {
        e.removeAttributeNS(ANDROID_NS, "theme");
        for (Element c : children(e, null)) dropThemes(c);
    }

    static Element adopt(Document doc, Element e, String pkg) {
        Element copy = (Element) doc.importNode(e, true);
        scrub(copy, pkg);
        return copy;
    }

    static void scrub(Element e, String pkg) {
        NamedNodeMap attrs = e.getAttributes();
        // Walks backward because removing an attribute shifts the later indices of the live
        // attribute map.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (a.getName().startsWith("tools:") || a.getName().equals("xmlns:tools")) { e.removeAttributeNode(a); continue; }
            String v = a.getValue().replace("${applicationId}", APP);
            // Relative class names are expanded with the library package: ".Foo" and "Foo" both
            // become pkg.Foo, and a dotted name stays; tags whose name is not a class are left
            // alone.
            if (ANDROID_NS.equals(a.getNamespaceURI()) && a.getLocalName().equals("name") && !e.getTagName().equals("uses-permission")
                    && !e.getTagName().equals("meta-data") && !e.getTagName().equals("action") && !e.getTagName().equals("category")) {
                if (v.startsWith(".")) v = pkg + v;
                else if (!v.contains(".")) v = pkg + "." + v;
            }
            a.setValue(v);
        }
        for (Element c : children(e, null)) scrub(c, pkg);
    }

    static List<Element> children(Element parent, String tag) {
        List<Element> out = new ArrayList<>();
        // Only direct element children, all of them when tag is null; the list is a snapshot, so
        // callers can move nodes, as the meta-data loop does, while iterating.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (tag == null || ((Element) n).getTagName().equals(tag))) out.add((Element) n);
        return out;
    }

    static String manifestPackage(Path manifest) {
        // A text match on the first package attribute; null when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** An R for each library package, holding only that library's symbols, valued from the app's R.txt. */
    static void libraryRs(Map<Path, String> packages, Path gen) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // Splits an R.txt line into type class, type, name and value, e.g. "int string
            // app_name 0x7f0e0001" gives key "string app_name" and value "int 0x7f0e0001".
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>();
        for (Map.Entry<Path, String> e : packages.entrySet()) {
            Path rtxt = e.getKey().resolve("R.txt");
            // Skips libraries with no package, with the app's package, or without an R.txt.
            if (e.getValue() == null || e.getValue().equals(APP) || !Files.exists(rtxt)) continue;
            // Libraries sharing one package merge into a single R; the tree maps and sets keep the
            // output sorted.
            TreeMap<String, TreeSet<String>> types = byPackage.computeIfAbsent(e.getValue(), x -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                // Only symbols the app's R.txt also has are kept, so every field gets the app's
                // final value.
                if (p.length == 4 && values.containsKey(p[1] + " " + p[2]))
                    types.computeIfAbsent(p[1], x -> new TreeSet<>()).add(p[2]);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String name : t.getValue()) {
                    String[] v = values.get(t.getKey() + " " + name).split(" ", 2);
                    // A styleable value "{ 0x.., 0x.. }" becomes "new int[] { 0x.., 0x.. }".
                    sb.append("    public static final ").append(v[0].equals("int[]") ? "int[] " : "int ").append(name)
                            .append(" = ").append(v[1].replace("{", "new int[] {")).append(";\n");
                }
                sb.append("  }\n");
            }
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }

    // ---- helpers ----
    interface NameFilter { boolean keep(String entry); }

    static void unzip(byte[] zip, Path out, NameFilter filter) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.keep(e.getName())) continue;
                Path to = out.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves out, such as "../x", are skipped.
                if (!to.startsWith(out)) continue;
                Files.createDirectories(to.getParent());
                // Copies only the current entry's bytes from the stream.
                Files.copy(z, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String read(Path p) {
        try { return Files.readString(p, StandardCharsets.UTF_8); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // Resolving the relative path as a string lets the two trees lie on different file
                // systems; walk visits a directory before its files.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts "a/b" before "a", so contents go before their directory.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Output was already shown through inheritIO; the message names the first two words, e.g.
        // "failed: aapt package".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static String capture(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot stall the process; the exit
        // code is not checked.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }
}
