// Android resource step for a Maven build without the Android SDK or Gradle (Debian's aapt, Android 10).
// Run by exec-maven-plugin at generate-sources as a single-file Java program (JDK 11+, any CPU):
//   java tools/AndroidRes.java key=value ...
// It
//  1. explodes the AARs that maven-dependency-plugin copied (aarDir, testAarDir) and puts the classes of
//     their classes.jar and libs/*.jar into classesDir (test-only AARs: testClassesDir);
//  2. copies each AAR's res/ with the rewrites aapt1 needs (<id>, <macro>, formats on android: attrs,
//     fractions in <dimen>, forward @id/ references);
//  3. builds a stub package "android" (aapt -x) for framework resources newer than framework-res.apk
//     (attr lStar, color system_*, ...), with the ids android.R of android-all gives, passed as a second -I;
//  4. runs aapt: the resources apk (-F) Robolectric loads in its default BINARY mode, and R.txt; when
//     hand-written R classes exist in the sources, pins their ids with a generated public.xml + ids.xml and
//     runs aapt again;
//  5. writes R.java from R.txt: every symbol for the app package and for packages the sources use, a
//     library package gets the names of its own R.txt; a nested class is left out where a hand-written
//     top-level R$type exists, and no R is written where a hand-written R.java exists;
//  6. writes com/android/tools/test_config.properties (keys read by Robolectric's DefaultManifestFactory).
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
  static Map<String, String> a = new HashMap<>();

  static Path p(String key) { return Paths.get(req(key)).toAbsolutePath().normalize(); }
  static String req(String key) {
    String v = a.get(key);
    if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing argument " + key + "=...");
    return v;
  }

  public static void main(String[] args) throws Exception {
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path work = p("workDir");                       // target/aapt
    Path classes = p("classesDir"), testClasses = p("testClassesDir");
    Path manifest = p("manifest");
    // the app's res folder first, then the res folders of the stand-ins under stubs/ (comma-separated)
    List<Path> appResDirs = Arrays.stream(req("res").split(",")).map(s -> Paths.get(s.trim()).toAbsolutePath().normalize())
        .filter(Files::isDirectory).collect(Collectors.toList());
    Path appRes = appResDirs.get(0);
    Path gen = p("genDir");
    List<Path> srcRoots = Arrays.stream(req("sourceRoots").split(",")).map(s -> Paths.get(s.trim()).toAbsolutePath()).collect(Collectors.toList());
    String aapt = a.getOrDefault("aapt", "aapt");
    Path framework = p("framework");

    // 1. explode AARs
    List<Path> libRes = new ArrayList<>();
    Map<String, Path> libPackages = new TreeMap<>();          // library package -> its R.txt
    for (Path aar : list(p("aarDir"), ".aar")) {
      Path x = explode(aar, work.resolve("aar").resolve(strip(aar)), classes);
      String pkg = manifestPackage(x.resolve("AndroidManifest.xml"));
      if (pkg != null) libPackages.put(pkg, x.resolve("R.txt"));
      if (Files.isDirectory(x.resolve("res"))) libRes.add(x.resolve("res"));
    }
    if (a.containsKey("testAarDir"))
      for (Path aar : list(p("testAarDir"), ".aar")) explode(aar, work.resolve("aar-test").resolve(strip(aar)), testClasses);

    // 2. sanitized copies of the library res folders
    Map<String, String> macros = macros(libRes);
    List<Path> sanitized = new ArrayList<>();
    for (Path r : libRes) sanitized.add(sanitize(r, work.resolve("res").resolve(r.getParent().getFileName()), macros));

    // 3. framework stub for attrs newer than framework-res.apk
    List<String> includes = new ArrayList<>(List.of(framework.toString()));
    List<Path> stubScan = new ArrayList<>(sanitized); stubScan.addAll(appResDirs.subList(1, appResDirs.size()));
    Path stub = frameworkStub(work, framework, aapt, appRes, stubScan);
    if (stub != null) includes.add(stub.toString());

    // 4. aapt: the resources apk and the symbol table (R.txt) of the merged resources
    String appPkg = manifestPackage(manifest);
    Path apk = p("resourceApk");
    Files.createDirectories(apk.getParent());
    Path rAapt = work.resolve("r-aapt");                       // aapt's own R.java, app package only: not compiled
    deleteTree(rAapt);
    Files.createDirectories(rAapt);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-J", rAapt.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
    for (String inc : includes) { cmd.add("-I"); cmd.add(inc); }
    for (Path r : appResDirs) { cmd.add("-S"); cmd.add(r.toString()); }   // app first: leftmost wins
    for (Path r : sanitized) { cmd.add("-S"); cmd.add(r.toString()); }
    if (a.containsKey("assets") && Files.isDirectory(p("assets"))) { cmd.add("-A"); cmd.add(p("assets").toString()); }
    run(cmd, work.resolve("aapt.log"));
    // ids that hand-written R classes in the sources hold: pinned with a generated public.xml (+ ids.xml, since
    // aapt1 cannot pin an id that only a layout's @+id creates), then aapt runs again
    List<Path> allRes = new ArrayList<>(appResDirs); allRes.addAll(sanitized);
    Path pins = pins(srcRoots, appRes, Symbols.read(work.resolve("R.txt")), work.resolve("pins"), styleNames(allRes));
    if (pins != null) {
      cmd.add(cmd.indexOf(appRes.toString()) + 1, "-S");
      cmd.add(cmd.indexOf(appRes.toString()) + 2, pins.toString());
      run(cmd, work.resolve("aapt.log"));
    }
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Symbols all = Symbols.read(work.resolve("R.txt"));

    // 5. R classes: the app package and every package named by an import or extraPackages get every symbol;
    //    a library package gets the symbols its own R.txt names (as the Android Gradle plugin does), with the
    //    ids of this merge; a library whose R.txt is empty gets none. A package with a hand-written R.java gets
    //    no R; a type with a hand-written top-level R$type source is left out of the generated R.
    Set<String> full = new TreeSet<>(importedRPackages(srcRoots));
    for (String s : a.getOrDefault("extraPackages", "").split("[:,]")) if (!s.isBlank()) full.add(s.trim());
    full.add(appPkg);
    Map<String, Symbols> rClasses = new TreeMap<>();
    for (Map.Entry<String, Path> e : libPackages.entrySet()) {
      if (full.contains(e.getKey()) || !Files.exists(e.getValue())) continue;
      Symbols lib = all.restrictTo(Symbols.read(e.getValue()), e.getKey());
      if (!lib.isEmpty()) rClasses.put(e.getKey(), lib);
    }
    for (String pkg : full) rClasses.put(pkg, all);
    deleteTree(gen);
    Files.createDirectories(gen);
    Set<String> handWrittenR = new TreeSet<>();
    int left = 0;
    for (Map.Entry<String, Symbols> e : rClasses.entrySet()) {
      String pkg = e.getKey();
      Set<String> skipTypes = new TreeSet<>();
      boolean handWritten = false;
      for (Path root : srcRoots) {
        Path dir = root.resolve(pkg.replace('.', '/'));
        if (!Files.isDirectory(dir)) continue;
        if (Files.exists(dir.resolve("R.java")) || Files.exists(dir.resolve("R.kt"))) handWritten = true;
        try (Stream<Path> st = Files.list(dir)) {
          st.map(f -> f.getFileName().toString()).map(n -> Pattern.compile("R\\$(\\w+)\\.(java|kt)").matcher(n))
            .filter(Matcher::matches).forEach(m -> skipTypes.add(m.group(1)));
        }
      }
      if (handWritten) { handWrittenR.add(pkg); continue; }
      for (String t : skipTypes) {
        if (e.getValue().types().contains(t)) {
          left++;
          System.out.println("[android-res] " + pkg + ".R." + t + " left out: a hand-written top-level " + pkg + ".R$" + t + " declares it");
        }
      }
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, e.getValue().toJava(pkg, skipTypes));
    }

    // 6. Robolectric build-system API properties
    Path props = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Properties pr = new Properties();
    pr.setProperty("android_merged_manifest", manifest.toString());
    pr.setProperty("android_resource_apk", apk.toString());
    pr.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(props)) { pr.store(w, "written by tools/AndroidRes.java"); }

    System.out.printf("[android-res] %d library res dirs, %d symbols, R for %d packages (%d with every symbol)%s, %d nested classes left out, %s, %d ms%n",
        sanitized.size(), all.size(), rClasses.size() - handWrittenR.size(), full.size(),
        handWrittenR.isEmpty() ? "" : ", hand-written R kept for " + handWrittenR, left,
        stub == null ? "no framework stub" : "framework stub " + stub.getFileName(), System.currentTimeMillis() - t0);
  }


  // (type, name) -> id of every int constant in hand-written R.java (nested classes) and R$type.java sources,
  // styleable left aside; those the merged resources define and the app's own public.xml does not already pin
  // R field name (dots as underscores) -> the style's name in the res folders, which public.xml needs
  static Map<String, String> styleNames(List<Path> resDirs) throws IOException {
    Map<String, String> out = new HashMap<>();
    Pattern style = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
    for (Path res : resDirs)
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : (Iterable<Path>) s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml"))::iterator) {
          Matcher m = style.matcher(Files.readString(f, StandardCharsets.UTF_8));
          while (m.find()) out.putIfAbsent(m.group(1).replace('.', '_'), m.group(1));
        }
      }
    return out;
  }

  static Path pins(List<Path> roots, Path appRes, Symbols merged, Path out, Map<String, String> styles) throws IOException {
    Map<String, Integer> want = new TreeMap<>();                      // "type/name" -> id
    Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    Pattern fld = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
    List<String> conflicts = new ArrayList<>();
    for (Path root : roots) {
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> st = Files.walk(root)) {
        for (Path f : (Iterable<Path>) st.filter(x -> x.getFileName().toString().matches("R(\\$\\w+)?\\.java"))::iterator) {
          String src = Files.readString(f, StandardCharsets.UTF_8), n = f.getFileName().toString();
          Map<String, String> bodies = new LinkedHashMap<>();
          if (n.equals("R.java")) {
            Matcher m = cls.matcher(src);
            while (m.find()) {                                        // nested class body up to its matching brace
              int depth = 1, i = m.end();
              while (i < src.length() && depth > 0) { char c = src.charAt(i++); if (c == '{') depth++; else if (c == '}') depth--; }
              if (!m.group(1).equals("R")) bodies.put(m.group(1), src.substring(m.end(), i));
            }
          }
          else bodies.put(n.substring(2, n.length() - 5), src);
          bodies.forEach((type, body) -> {
            if (type.equals("styleable") || type.equals("attr")) return;   // aapt1 keeps attr at type 0x01: not pinnable
            Matcher m = fld.matcher(body);
            while (m.find()) {
              int id = (int) Long.decode(m.group(2)).longValue();
              Integer old = want.put(type + "/" + m.group(1), id);
              if (old != null && old != id) conflicts.add(type + "/" + m.group(1));
            }
          });
        }
      }
    }
    if (want.isEmpty()) return null;
    Set<String> declared = new HashSet<>();                           // the app's own res/values*/public.xml
    if (Files.isDirectory(appRes))
      try (Stream<Path> st = Files.walk(appRes)) {
        for (Path f : (Iterable<Path>) st.filter(x -> x.getFileName().toString().equals("public.xml"))::iterator) {
          Matcher m = Pattern.compile("<public\\s+type=\"(\\w+)\"\\s+name=\"(\\w+)\"").matcher(Files.readString(f));
          while (m.find()) declared.add(m.group(1) + "/" + m.group(2));
        }
      }
    StringBuilder pub = new StringBuilder("<resources>\n"), ids = new StringBuilder("<resources>\n");
    Map<Integer, String> byId = new HashMap<>();
    int pinned = 0, undefined = 0, clash = 0;
    for (Map.Entry<String, Integer> e : want.entrySet()) {
      String[] t = e.getKey().split("/");
      if (declared.contains(e.getKey())) continue;
      if (!merged.byType.getOrDefault(t[0], Map.of()).containsKey(t[1])) { undefined++; continue; }
      if (byId.putIfAbsent(e.getValue(), e.getKey()) != null) { clash++; continue; }
      String name = t[0].equals("style") ? styles.getOrDefault(t[1], t[1]) : t[1];
      pub.append("  <public type=\"").append(t[0]).append("\" name=\"").append(name).append("\" id=\"0x").append(Integer.toHexString(e.getValue())).append("\"/>\n");
      if (t[0].equals("id")) ids.append("  <item type=\"id\" name=\"").append(t[1]).append("\"/>\n");
      pinned++;
    }
    System.out.printf("[android-res] pinned %d ids of hand-written R classes (public.xml); %d not in the merged resources, %d share an id with another name, %d differ between R classes%s%n",
        pinned, undefined, clash, conflicts.size(), conflicts.isEmpty() ? "" : " " + conflicts.subList(0, Math.min(5, conflicts.size())));
    if (pinned == 0) return null;
    deleteTree(out);
    Files.createDirectories(out.resolve("values"));
    Files.writeString(out.resolve("values/public.xml"), pub.append("</resources>\n").toString());
    Files.writeString(out.resolve("values/ids.xml"), ids.append("</resources>\n").toString());
    return out;
  }

  // R.txt: "int TYPE NAME VALUE" and "int[] styleable NAME { v, v }"
  static final class Symbols {
    final Map<String, Map<String, String[]>> byType = new TreeMap<>();   // type -> name -> {javaType, value}

    static Symbols read(Path rTxt) throws IOException {
      Symbols s = new Symbols();
      if (!Files.exists(rTxt)) return s;
      for (String line : Files.readAllLines(rTxt)) {
        line = line.trim();
        if (line.isEmpty()) continue;
        String[] f = line.split(" ", 4);
        s.byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], new String[] {f[0], f.length > 3 ? f[3] : ""});
      }
      return s;
    }

    Symbols restrictTo(Symbols names, String pkg) {
      Symbols s = new Symbols();
      List<String> missing = new ArrayList<>();
      names.byType.forEach((type, m) -> m.keySet().forEach(name -> {
        String[] v = byType.getOrDefault(type, Map.of()).get(name);
        if (v == null) missing.add(type + "/" + name);
        else s.byType.computeIfAbsent(type, k -> new TreeMap<>()).put(name, v);
      }));
      if (!missing.isEmpty())
        System.out.println("[android-res] " + pkg + ": " + missing.size() + " names of its R.txt are not in the merged resources (older dependency versions), e.g. " + missing.get(0));
      return s;
    }

    boolean isEmpty() { return byType.isEmpty(); }
    Set<String> types() { return byType.keySet(); }
    int size() { return byType.values().stream().mapToInt(Map::size).sum(); }

    String toJava(String pkg, Set<String> skipTypes) {
      StringBuilder b = new StringBuilder("/* Generated by tools/AndroidRes.java from aapt's R.txt. Do not edit. */\n");
      b.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
      byType.forEach((type, m) -> {
        if (skipTypes.contains(type)) return;
        b.append("\n    public static final class ").append(type).append(" {\n        private ").append(type).append("() {}\n");
        m.forEach((name, v) -> {
          if (v[0].equals("int[]")) {
            String body = v[1].replaceAll("^\\{\\s*|\\s*\\}$", "");
            b.append("        public static final int[] ").append(name).append(" = { ").append(body).append(" };\n");
          } else {
            b.append("        public static final int ").append(name).append(" = ").append(v[1]).append(";\n");
          }
        });
        b.append("    }\n");
      });
      return b.append("}\n").toString();
    }
  }

  static String strip(Path aar) { String n = aar.getFileName().toString(); return n.substring(0, n.length() - 4); }

  static List<Path> list(Path dir, String ext) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) { return s.filter(f -> f.toString().endsWith(ext)).sorted().collect(Collectors.toList()); }
  }

  static List<Path> walk(Path dir, String name) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(f -> f.getFileName().toString().equals(name)).collect(Collectors.toList()); }
  }

  // unzip the AAR into x, then the classes of classes.jar and libs/*.jar into classesOut
  static Path explode(Path aar, Path x, Path classesOut) throws IOException {
    deleteTree(x);
    unzip(Files.newInputStream(aar), x);
    List<Path> jars = new ArrayList<>();
    if (Files.exists(x.resolve("classes.jar"))) jars.add(x.resolve("classes.jar"));
    jars.addAll(list(x.resolve("libs"), ".jar"));
    for (Path j : jars) unzipClasses(j, classesOut);
    return x;
  }

  static void unzip(InputStream in, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path f = dest.resolve(e.getName()).normalize();
        if (!f.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(f); continue; }
        Files.createDirectories(f.getParent());
        Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
        Path f = dest.resolve(n).normalize();
        if (!f.startsWith(dest)) throw new IOException("bad entry " + n);
        Files.createDirectories(f.getParent());
        if (n.startsWith("META-INF/services/") && Files.exists(f)) {   // merge service files
          Files.write(f, z.readAllBytes(), StandardOpenOption.APPEND);
        } else {
          Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  // aapt1 (Android 10) rejects some things aapt2-built AARs contain: rewrite them in a copy
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\")\\s*/>");

  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  // <macro name="x">value</macro> (aapt2-only): collected here, inlined where @macro/x is used
  static Map<String, String> macros(List<Path> resDirs) throws IOException {
    Map<String, String> out = new HashMap<>();
    for (Path res : resDirs)
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : (Iterable<Path>) s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml"))::iterator) {
          Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
          while (m.find()) out.put(m.group(1), m.group(2).trim());
        }
      }
    return out;
  }

  static Path sanitize(Path res, Path out, Map<String, String> macros) throws IOException {
    deleteTree(out);
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        Path o = out.resolve(res.relativize(f).toString());
        if (Files.isDirectory(f)) { Files.createDirectories(o); continue; }
        boolean values = f.getParent().getFileName().toString().startsWith("values");
        if (f.toString().endsWith(".xml") && (values || !macros.isEmpty())) {
          String x = Files.readString(f, StandardCharsets.UTF_8);
          if (values) x = MACRO.matcher(x).replaceAll("");
          for (int i = 0; i < 5 && x.contains("@macro/"); i++)
            x = MACRO_REF.matcher(x).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
          if (!values) x = x.replace("\"@id/", "\"@+id/");                                     // aapt1 needs @+id for forward references
          x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");               // <id/> is aapt2-only
          x = FRACTION_DIMEN.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>"); // <dimen>30%</dimen>
          x = ANDROID_ATTR_WITH_FORMAT.matcher(x).replaceAll(m ->                              // no format on android: attrs
              "<attr name=\"" + (m.group(1) != null ? m.group(1) : m.group(2)) + "\"/>");
          Files.writeString(o, x, StandardCharsets.UTF_8);
        } else {
          Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    return out;
  }

  // android:NAME attrs and @android:type/NAME resources used by the res folders but absent from framework-res.apk
  // (Android 10): declared in a tiny package "android" (aapt -x), pinned by public.xml to the ids that android.R
  // of android-all (the SDK Robolectric runs) gives them, and passed to aapt as a second -I
  static Path frameworkStub(Path work, Path framework, String aapt, Path appRes, List<Path> libRes) throws Exception {
    Set<String> wanted = new TreeSet<>();                                  // "type/name"
    Pattern attrRef = Pattern.compile("(?:name=\"android:|\\?android:(?:attr/)?)([A-Za-z0-9_]+)");
    Pattern resRef = Pattern.compile("@android:([a-z]+)/([A-Za-z0-9_]+)");
    List<Path> all = new ArrayList<>(libRes); all.add(appRes);
    for (Path r : all) {
      if (!Files.isDirectory(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
          String x = Files.readString(f, StandardCharsets.UTF_8);
          Matcher m = attrRef.matcher(x);
          while (m.find()) wanted.add("attr/" + m.group(1));
          m = resRef.matcher(x);
          while (m.find()) wanted.add(m.group(1) + "/" + m.group(2));
        }
      }
    }
    Path dump = work.resolve("framework-resources.txt");
    run(List.of(aapt, "dump", "resources", framework.toString()), dump);
    Set<String> have = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+):").matcher(Files.readString(dump));
    while (m.find()) have.add(m.group(1));
    wanted.removeAll(have);
    if (wanted.isEmpty()) return null;
    Map<String, Integer> ids = new TreeMap<>();
    try (URLClassLoader cl = new URLClassLoader(new URL[] {p("androidAll").toUri().toURL()}, null)) {
      for (String tn : wanted) {
        String[] t = tn.split("/");
        try { ids.put(tn, Class.forName("android.R$" + t[0], false, cl).getField(t[1]).getInt(null)); }
        catch (ClassNotFoundException | NoSuchFieldException e) { /* not public in that SDK either: aapt will say so */ }
      }
    }
    if (ids.isEmpty()) return null;
    Map<String, String> decl = Map.of("attr", "<attr name=\"%s\"/>", "color", "<color name=\"%s\">#00000000</color>",
        "dimen", "<dimen name=\"%s\">0dp</dimen>", "string", "<string name=\"%s\"></string>",
        "integer", "<integer name=\"%s\">0</integer>", "bool", "<bool name=\"%s\">false</bool>",
        "drawable", "<drawable name=\"%s\">#00000000</drawable>", "style", "<style name=\"%s\"/>", "id", "<item type=\"id\" name=\"%s\"/>");
    Path dir = work.resolve("framework-stub");
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    StringBuilder defs = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
    List<String> stubbed = new ArrayList<>();
    ids.forEach((tn, id) -> {
      String[] t = tn.split("/");
      if (!decl.containsKey(t[0])) return;
      stubbed.add(tn);
      defs.append("  ").append(String.format(decl.get(t[0]), t[1])).append("\n");
      pub.append("  <public type=\"").append(t[0]).append("\" name=\"").append(t[1]).append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
    });
    Files.writeString(dir.resolve("res/values/stub.xml"), defs.append("</resources>\n").toString());
    Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
    Path apk = work.resolve("framework-stub.apk");
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()), work.resolve("framework-stub.log"));
    System.out.println("[android-res] framework stub, " + stubbed.size() + " resources newer than " + framework.getFileName() + ": "
        + (stubbed.size() > 8 ? stubbed.subList(0, 8) + "..." : stubbed));
    return apk;
  }

  // packages whose R the sources use: `import x.y.R;` / `import x.y.R$type;`, or an unqualified R.type.name /
  // R$type.name in a file that imports no R (its own package's R)
  static Set<String> importedRPackages(List<Path> roots) throws IOException {
    Set<String> out = new TreeSet<>();
    Pattern imp = Pattern.compile("^import\\s+([a-zA-Z0-9_.]+)\\.R(?:\\$[a-z]+)?\\s*;?\\s*$", Pattern.MULTILINE);
    Pattern pkg = Pattern.compile("^package\\s+([a-zA-Z0-9_.]+)", Pattern.MULTILINE);
    Pattern own = Pattern.compile("(?<![\\w.$])R[.$][a-z]+\\.\\w");
    for (Path root : roots) {
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".java") || x.toString().endsWith(".kt"))::iterator) {
          String src = Files.readString(f, StandardCharsets.UTF_8);
          Matcher m = imp.matcher(src);
          boolean imports = false;
          while (m.find()) { out.add(m.group(1)); imports = true; }
          Matcher p = pkg.matcher(src);
          if (!imports && p.find() && own.matcher(src).find()) out.add(p.group(1));
        }
      }
    }
    return out;
  }

  static void run(List<String> cmd, Path log) throws IOException, InterruptedException {
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
    int rc = pr.waitFor();
    if (rc != 0) {
      List<String> lines = Files.readAllLines(log);
      lines.stream().filter(l -> !l.contains("is beyond type entryCount") && !l.contains("entry count inconsistent")).limit(40).forEach(System.err::println);
      throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed with exit code " + rc + ", full log in " + log);
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) { for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f); }
  }
}
