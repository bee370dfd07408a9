// Android resource step for a plain-Maven build (no Android SDK, no Gradle).
// Run by exec-maven-plugin in generate-sources as `java build/AndroidResources.java key=value ...`
// (JDK 11+ single-file source launcher, nothing to compile first).
//
// It:
//  1. unpacks every AAR listed in aars-main.txt / aars-test.txt (written by dependency:build-classpath),
//     copying classes.jar (+ libs/*.jar) contents into target/classes (main) or target/test-classes (test);
//  2. merges the AARs' manifests into the app manifest (simple merge: components, permissions,
//     ${applicationId}, tools:node="remove"), adding <uses-sdk>;
//  3. runs aapt v1: app res + every AAR res (--auto-add-overlay), -I framework-res.apk -> R.java for the app
//     package, R.txt, and resources.ap_ (resources.arsc + compiled res + the merged manifest); then writes an
//     R.java for every AAR package from the AAR's R.txt with the app's final ids (what AGP does; aapt's own
//     --extra-packages would also work but writes the full R for every package: ~100 MB of Java here);
//  4. writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
// AAR resources are first rewritten where aapt v1 rejects AAPT2-only syntax (see sanitizeForAapt1).
// Skips all work when its inputs have not changed since the last run (stamp file).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All state is static: main fills opt once from the arguments, and unpacking and sanitizing append
 * to FIXES, DROPPED and EXTRACTED, which are never cleared, so each step in main assumes a single
 * run per process. Nothing reaches the stamp file until every step has succeeded, so any failure
 * makes the next run redo all the work.
 */
public class AndroidResources {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";
  /**
   * Build options from the command line; the whole map is also hashed into the stamp, so changing
   * any option, even one no step reads, forces a full rerun.
   */
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      // Splits at the first '=', so values may hold further ones: "x=a=b" gives key x and value
      // "a=b". A repeated key keeps its last value.
      int i = a.indexOf('=');
      if (i < 0) throw new IllegalArgumentException("expected key=value: " + a);
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    Path out = Paths.get(req("out"));
    Path classes = Paths.get(req("classes"));
    Path testClasses = Paths.get(req("testClasses"));
    Path gen = Paths.get(req("gen"));
    Path manifest = Paths.get(req("manifest"));
    Path res = Paths.get(req("res"));
    Path assets = Paths.get(opt.getOrDefault("assets", "src/main/assets"));
    List<Path> mainAars = readList(Paths.get(req("mainAars")));
    List<Path> testAars = readList(Paths.get(req("testAars")));
    String aapt = opt.getOrDefault("aapt", "aapt");
    String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");

    // Checked before anything is deleted, so a missing framework file stops the run with an
    // install hint and leaves earlier outputs in place.
    if (!Files.exists(Paths.get(framework))) {
      throw new IllegalStateException(framework + " is missing: apt-get install -y aapt android-framework-res");
    }

    // ---- up-to-date check
    String stamp = stamp(mainAars, testAars, manifest, res, assets, Paths.get(framework));
    Path stampFile = out.resolve("stamp.txt");
    Path apk = out.resolve("resources.ap_");
    Path props = testClasses.resolve("com/android/tools/test_config.properties");
    // Skipping needs both a matching stamp and every output still present; wiping the classes
    // directory removes the .aar-classes marker, so a clean reruns everything even when the inputs
    // are unchanged.
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(apk)
        && Files.exists(props) && Files.isDirectory(gen) && Files.exists(classes.resolve(".aar-classes"))) {
      log("android resources up to date");
      return;
    }
    long t0 = System.currentTimeMillis();
    Files.createDirectories(out);
    Path aarDir = out.resolve("aar");
    // Unpacked AARs are rebuilt from scratch, so an AAR dropped from the lists leaves no resources
    // or manifest behind.
    deleteTree(aarDir);
    // forget the classes unpacked by the previous run (a dependency may have changed or gone)
    Path extractedList = out.resolve("extracted-classes.txt");
    if (Files.exists(extractedList)) {
      // Only the listed files are deleted; directories they created stay, empty. A services file
      // that merged several jars is removed whole and rebuilt below.
      for (String f : Files.readAllLines(extractedList)) if (!f.isEmpty()) Files.deleteIfExists(Paths.get(f));
    }
    // gen holds only generated R.java files, so wiping it removes the R classes of packages that
    // are no longer present.
    deleteTree(gen);
    Files.createDirectories(gen);

    // ---- 1. unpack AARs
    List<Path> libDirs = new ArrayList<>();
    int fixed = 0;
    for (Path aar : mainAars) {
      // Main AARs contribute classes, resources, assets and manifest; the test AARs below only add
      // classes to the test output, and their resources never reach aapt.
      Path lib = unpackAar(aar, aarDir.resolve("main"), classes);
      libDirs.add(lib);
      // Rewrites the unpacked copy in place; it must run before aapt, and before the log line
      // below, which reads DROPPED as filled here.
      fixed += sanitizeForAapt1(lib.resolve("res"));
    }
    if (fixed > 0) log("rewrote " + fixed + " AAR resource files for aapt v1 (see aapt1-fixes.txt)");
    if (!DROPPED.isEmpty()) log("dropped AAR resource dirs above API " + opt.getOrDefault("frameworkApi", "29") + ": " + DROPPED);
    for (Path aar : testAars) unpackAar(aar, aarDir.resolve("test"), testClasses);
    // Marker checked by the up-to-date test; written only after every jar was extracted.
    Files.writeString(classes.resolve(".aar-classes"), "AAR classes were unpacked here by build/AndroidResources.java\n");
    // Covers classes from both main and test AARs, for the cleanup at the start of the next run.
    Files.write(extractedList, EXTRACTED.stream().map(Path::toString).collect(Collectors.toList()));

    Files.writeString(out.resolve("aapt1-fixes.txt"), FIXES.toString());

    // ---- 2. merge manifests
    Path merged = out.resolve("AndroidManifest.xml");
    // Returns the app package, from the package= option or the app manifest, used below for aapt,
    // to filter library R classes and for Robolectric.
    String appPackage = mergeManifests(manifest, libDirs, merged);

    // ---- 3. aapt
    Path mergedAssets = out.resolve("assets");
    deleteTree(mergedAssets);
    Files.createDirectories(mergedAssets);
    List<Path> assetDirs = new ArrayList<>();
    assetDirs.add(assets);
    for (Path lib : libDirs) assetDirs.add(lib.resolve("assets"));
    // Copied in reverse so each later copy overwrites: for [app, A, B] the order is B, A, app, so
    // app files beat A's and A's beat B's.
    for (int i = assetDirs.size() - 1; i >= 0; i--) copyTree(assetDirs.get(i), mergedAssets); // app wins

    // -m puts R.java under gen in package directories, --auto-add-overlay lets library -S
    // directories add new resources and not only override existing ones, and --output-text-symbols
    // writes R.txt into out, read back by writeLibraryRClasses.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
        "-M", merged.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString(),
        "--output-text-symbols", out.toString(), "-A", mergedAssets.toString(),
        "--min-sdk-version", opt.getOrDefault("minSdk", "21"),
        "--target-sdk-version", opt.getOrDefault("targetSdk", "35"),
        "--version-code", opt.getOrDefault("versionCode", "1"),
        "--version-name", opt.getOrDefault("versionName", "1.0")));
    // The app's res comes first in the -S list; aapt v1 gives the first matching directory
    // precedence, so app values override library values of the same name.
    if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
    for (Path lib : libDirs) {
      Path r = lib.resolve("res");
      if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); }
    }
    // Not `--extra-packages` (aapt would write the full R for every package: 100+ MB of Java for ~45 AARs);
    // library R classes are written below from each AAR's R.txt with the app's final ids, as AGP does.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // Removed first, so a failed aapt run leaves no earlier resources.ap_ behind.
    Files.deleteIfExists(apk);
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run " + aapt + ": apt-get install -y aapt android-framework-res", e);
    }
    // Output is read to the end before waitFor; with stderr merged into the same stream, aapt
    // cannot stall on a full pipe.
    String aaptOut = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(out.resolve("aapt-output.txt"), aaptOut);
    if (rc != 0) {
      System.err.println(aaptOut);
      throw new RuntimeException("aapt failed with exit code " + rc + " (command in " + out.resolve("aapt-command.txt") + ")");
    }
    if (opt.containsKey("verbose")) System.out.println(aaptOut);
    // Needs the R.txt aapt just wrote; returns how many library packages got an R class.
    int rClasses = writeLibraryRClasses(out.resolve("R.txt"), libDirs, appPackage, gen);

    // ---- 4. Robolectric build-system properties
    Files.createDirectories(props.getParent());
    Properties pr = new Properties();
    // Absolute paths, so tests find the files whatever their working directory.
    pr.setProperty("android_merged_manifest", merged.toAbsolutePath().toString());
    pr.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    pr.setProperty("android_merged_assets", mergedAssets.toAbsolutePath().toString());
    pr.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(props)) { pr.store(w, "generated by build/AndroidResources.java"); }

    // Written last: its presence marks the run as complete for the up-to-date check.
    Files.writeString(stampFile, stamp);
    log(String.format("android resources: %d main AARs, %d test AARs, R for %s + %d library packages, %d ms",
        mainAars.size(), testAars.size(), appPackage, rClasses, System.currentTimeMillis() - t0));
  }

  static String req(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing " + k + "=...");
    return v;
  }

  static void log(String s) { System.out.println("[android] " + s); }

  static List<Path> readList(Path f) throws IOException {
    // The file holds one line of paths joined by the platform path separator, as
    // dependency:build-classpath writes it: "a.aar:b.aar" on Unix gives [a.aar, b.aar]; an empty
    // file gives an empty list.
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> !x.isEmpty())
        .map(Paths::get).collect(Collectors.toList());
  }

  /**
   * Hashes names, modification times and sizes, never file contents, so a change that keeps both
   * time and size goes unseen. A zero byte ends each AAR list, so moving an AAR from the main list
   * to the test list still changes the digest; a directory adds every entry it holds, sorted, with
   * -1 as the size of subdirectories; an absent path hashes as missing.
   */
  static String stamp(List<Path> a, List<Path> b, Path... more) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    List<Path> all = new ArrayList<>(a);
    all.add(null);
    all.addAll(b);
    all.add(null);
    all.addAll(Arrays.asList(more));
    // The script itself, resolved against the working directory, so editing it forces a rerun.
    all.add(Paths.get("build/AndroidResources.java"));
    for (Path p : all) {
      if (p == null) { md.update((byte) 0); continue; }
      if (Files.isDirectory(p)) {
        try (Stream<Path> s = Files.walk(p)) {
          for (Path f : s.sorted().collect(Collectors.toList())) {
            md.update((f.toString() + ":" + Files.getLastModifiedTime(f).toMillis() + ":" + (Files.isRegularFile(f) ? Files.size(f) : -1) + "\n").getBytes(StandardCharsets.UTF_8));
          }
        }
      } else if (Files.exists(p)) {
        md.update((p + ":" + Files.getLastModifiedTime(p).toMillis() + ":" + Files.size(p) + "\n").getBytes(StandardCharsets.UTF_8));
      } else {
        md.update((p + ":missing\n").getBytes(StandardCharsets.UTF_8));
      }
    }
    // Copied into a TreeMap so options hash in key order, independent of HashMap iteration.
    md.update(String.join(" ", new TreeMap<>(opt).toString()).getBytes(StandardCharsets.UTF_8));
    return HexFormat.of().formatHex(md.digest());
  }

  /** Unpacks an AAR into dir/<file name without .aar>; copies its classes into classesOut. */
  static Path unpackAar(Path aar, Path dir, Path classesOut) throws IOException {
    // Only a trailing .aar is removed; two AARs with the same file name unpack into the same
    // directory, the later one overwriting.
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path target = dir.resolve(name);
    Files.createDirectories(target);
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        Path f = target.resolve(e.getName()).normalize();
        // An entry that normalizes outside the target, such as ../x, aborts the unpack with an
        // IOException.
        if (!f.startsWith(target)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(f); continue; }
        Files.createDirectories(f.getParent());
        Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    List<Path> jars = new ArrayList<>();
    if (Files.exists(target.resolve("classes.jar"))) jars.add(target.resolve("classes.jar"));
    Path libs = target.resolve("libs");
    if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
      // Sorted so extraction order, and thus which jar wins a shared class path, is the same on
      // every run: classes.jar first, then libs by name, later ones overwriting.
      s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add);
    }
    Files.createDirectories(classesOut);
    for (Path jar : jars) extractJar(jar, classesOut);
    return target;
  }

  static void extractJar(Path jar, Path outDir) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        // Skips each jar's own manifest, module-info and signature files: copied into one shared
        // directory, each jar's copy would overwrite the others, and a signature describes only
        // its own jar.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
            || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
        Path f = outDir.resolve(n).normalize();
        if (!f.startsWith(outDir)) throw new IOException("bad entry " + n);
        Files.createDirectories(f.getParent());
        byte[] data = zin.readAllBytes();
        // Recorded even when merged into an existing file, so the next run's cleanup deletes it.
        EXTRACTED.add(f);
        // Service registrations from several jars are appended rather than overwritten, so every
        // provider stays listed; if the existing text already contains the new one, as when the
        // same jar is extracted twice, nothing is added.
        if (n.startsWith("META-INF/services/") && Files.exists(f)) {
          String old = Files.readString(f);
          if (!old.contains(new String(data, StandardCharsets.UTF_8).trim())) {
            Files.writeString(f, old + "\n" + new String(data, StandardCharsets.UTF_8));
          }
          continue;
        }
        Files.write(f, data);
      }
    }
  }

  /**
   * Writes R.java for every AAR package: the entries listed in the AAR's own R.txt, with the values from the
   * app's R.txt (aapt --output-text-symbols). Styleable arrays and indexes also come from the app's table.
   */
  static int writeLibraryRClasses(Path appRtxt, List<Path> libDirs, String appPackage, Path gen) throws Exception {
    // R.txt lines read "int id foo 0x7f0a0001" or "int[] styleable Bar { 0x..., 0x... }";
    // splitting into at most four parts keeps the whole value, spaces included, in t[3]. Keyed by
    // type and name, e.g. "id foo".
    Map<String, String[]> app = new HashMap<>(); // "type name" -> {javaType, value}
    for (String line : Files.readAllLines(appRtxt)) {
      String[] t = line.split(" ", 4);
      if (t.length == 4) app.put(t[1] + " " + t[2], new String[] {t[0], t[3]});
    }
    Map<String, TreeMap<String, TreeMap<String, String[]>>> byPackage = new TreeMap<>();
    StringBuilder missing = new StringBuilder();
    for (Path lib : libDirs) {
      String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
      Path rtxt = lib.resolve("R.txt");
      // Skipped: AARs with no package, the app's own package (aapt already wrote its R) and AARs
      // without R.txt.
      if (pkg == null || pkg.equals(appPackage) || !Files.exists(rtxt)) continue;
      // Two AARs with the same package share one map and so one R class.
      TreeMap<String, TreeMap<String, String[]>> types = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
      for (String line : Files.readAllLines(rtxt)) {
        String[] t = line.split(" ", 4);
        if (t.length < 4) continue;
        String[] v = app.get(t[1] + " " + t[2]);
        if (v == null) { missing.append(lib.getFileName()).append(": ").append(line).append('\n'); continue; }
        // Both the Java type and the value come from the app table; the library's line only
        // decides which names appear. TreeMaps give sorted, repeatable output.
        types.computeIfAbsent(t[1], k -> new TreeMap<>()).put(t[2], v);
      }
    }
    // Like AGP, the library's R.txt only filters the app's table: symbols a library was compiled against that
    // no longer exist in the resolved versions are dropped (listed in r-dropped.txt).
    Files.writeString(appRtxt.resolveSibling("r-dropped.txt"), missing.toString());
    for (Map.Entry<String, TreeMap<String, TreeMap<String, String[]>>> e : byPackage.entrySet()) {
      StringBuilder sb = new StringBuilder();
      sb.append("/* Generated by build/AndroidResources.java: library R with the app's final resource ids. */\n");
      sb.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, TreeMap<String, String[]>> type : e.getValue().entrySet()) {
        sb.append("  public static final class ").append(type.getKey()).append(" {\n    private ").append(type.getKey()).append("() {}\n");
        for (Map.Entry<String, String[]> f : type.getValue().entrySet()) {
          String[] v = f.getValue();
          sb.append("    public static final ").append(v[0]).append(' ').append(f.getKey()).append(" = ")
              .append(v[0].equals("int[]") ? v[1].trim() : v[1]).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      // A package a.b lands in gen/a/b/R.java.
      Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }
    return byPackage.size();
  }

  /**
   * Text later written to aapt1-fixes.txt: one line per dropped directory or rewritten file.
   */
  static final StringBuilder FIXES = new StringBuilder();
  /**
   * Entries of the form AAR directory/resource directory, e.g. ending in /values-v31, used only
   * for the log line in main.
   */
  static final List<String> DROPPED = new ArrayList<>();
  /**
   * Every path extractJar wrote, in first-write order; a set, so a path written by several jars is
   * listed once.
   */
  static final Set<Path> EXTRACTED = new LinkedHashSet<>();
  /**
   * Matches an id whose only attribute is its name, self-closing or empty: <id name="a"/> becomes
   * <item type="id" name="a"/>, the group keeping the leading whitespace.
   */
  static final java.util.regex.Pattern ID_TAG =
      java.util.regex.Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*(/>|>\\s*</id>)");
  /**
   * Matches any self-closing attr with a format; the groups are the text around the format.
   * Whether it is an android: attribute is checked where it is used.
   */
  static final java.util.regex.Pattern ANDROID_ATTR_WITH_FORMAT =
      java.util.regex.Pattern.compile("<attr\\b([^>]*?)\\sformat=\"[^\"]*\"([^>]*?)/>");
  static final java.util.regex.Pattern ID_REF = java.util.regex.Pattern.compile("\"@id/");
  /**
   * Needs a trailing % or %p, so 30% and 50%p match while 30dp does not.
   */
  static final java.util.regex.Pattern FRACTION_DIMEN =
      java.util.regex.Pattern.compile("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  /**
   * Captures the API level ending a directory name: values-v31 and values-night-v31 both give 31.
   */
  static final java.util.regex.Pattern VERSION_QUALIFIER = java.util.regex.Pattern.compile("-v(\\d+)$");

  /**
   * aapt v1 rejects two constructs that AAPT2-built libraries ship (semantics are unchanged by the rewrite):
   *  - the {@code <id name="x"/>} shorthand: rewritten to {@code <item type="id" name="x"/>};
   *  - {@code <attr name="android:foo" format="..."/>} inside a declare-styleable (a reference to a framework
   *    attribute, which aapt v1 reads as a redefinition): the format is dropped;
   *  - a forward reference {@code "@id/x"} in a layout/xml file before {@code @+id/x} is declared (AAPT2 collects
   *    ids globally, aapt v1 does not): rewritten to {@code "@+id/x"}, which declares the same id;
   *  - {@code <dimen name="x">30%</dimen>} (a fraction in a dimen, AAPT2 only): rewritten to
   *    {@code <item name="x" type="dimen" format="fraction">30%</item>}.
   * Not semantics-preserving, hence logged: resource directories qualified for an API level above the
   * framework-res.apk given to aapt (e.g. values-v31, which refers to @android:color/system_* of API 31) are
   * dropped; on a newer runtime the library's lower-API fallbacks are used instead.
   */
  static int sanitizeForAapt1(Path res) throws IOException {
    // A library without res rewrites nothing and counts as zero.
    if (!Files.isDirectory(res)) return 0;
    int n = 0;
    int maxApi = Integer.parseInt(opt.getOrDefault("frameworkApi", "29"));
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        java.util.regex.Matcher m = VERSION_QUALIFIER.matcher(d.getFileName().toString());
        // With the default limit 29, values-v31 is deleted and values-v29 kept. The listing is
        // collected first, so deletions do not disturb the stream.
        if (Files.isDirectory(d) && m.find() && Integer.parseInt(m.group(1)) > maxApi) {
          deleteTree(d);
          FIXES.append("dropped ").append(d).append('\n');
          DROPPED.add(res.getParent().getFileName() + "/" + d.getFileName());
        }
      }
    }
    List<Path> files;
    // Walked after the deletions, so files of dropped directories are not touched.
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String x = Files.readString(f);
      String y;
      // Directories whose name starts with values, values-v21 included, get the three values
      // rewrites; every other XML file gets only the id reference rewrite.
      if (f.getParent().getFileName().toString().startsWith("values")) {
        y = ID_TAG.matcher(x).replaceAll("<item type=\"id\"$1/>");
        y = FRACTION_DIMEN.matcher(y).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        java.util.regex.Matcher m = ANDROID_ATTR_WITH_FORMAT.matcher(y);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String whole = m.group();
          // Only attributes named android:... lose their format; others are put back unchanged.
          // quoteReplacement keeps $ and \ in the text from being read as group references.
          String repl = whole.contains("name=\"android:") ? "<attr" + m.group(1) + m.group(2) + "/>" : whole;
          m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(repl));
        }
        m.appendTail(sb);
        y = sb.toString();
      } else {
        y = ID_REF.matcher(x).replaceAll("\"@+id/");
      }
      // Counted and logged only when the text changed; the return value is the number of rewritten
      // files.
      if (!y.equals(x)) {
        Files.writeString(f, y);
        FIXES.append(f).append('\n');
        n++;
      }
    }
    return n;
  }

  static DocumentBuilder db() throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness is needed for getAttributeNS with the android and tools namespaces.
    f.setNamespaceAware(true);
    return f.newDocumentBuilder();
  }

  static String manifestPackage(Path m) throws Exception {
    if (!Files.exists(m)) return null;
    String p = db().parse(m.toFile()).getDocumentElement().getAttribute("package");
    // An absent package attribute reads as empty and is reported as null.
    return p.isEmpty() ? null : p;
  }

  static String mergeManifests(Path appManifest, List<Path> libDirs, Path out) throws Exception {
    Document doc = db().parse(appManifest.toFile());
    Element root = doc.getDocumentElement();
    // The package= option overrides the manifest's attribute and is written back, so the merged
    // manifest carries it.
    String pkg = opt.getOrDefault("package", root.getAttribute("package"));
    if (pkg.isEmpty()) throw new IllegalArgumentException("no package in manifest and no package=...");
    root.setAttribute("package", pkg);
    Element app = firstChild(root, "application");
    // Created when missing, so library components have a place to go.
    if (app == null) { app = doc.createElement("application"); root.appendChild(app); }
    Set<String> seen = new HashSet<>();
    // Keys of the app's own declarations go in first, so the app always wins: a library element
    // with the same key is skipped or, for a component, only has its meta-data merged.
    for (Element e : children(app)) seen.add(key(e, pkg));
    for (Element e : children(root)) seen.add(key(e, pkg));
    for (Path lib : libDirs) {
      Path m = lib.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      Element lroot = db().parse(m.toFile()).getDocumentElement();
      String lpkg = lroot.getAttribute("package");
      for (Element e : children(lroot)) {
        String tag = e.getTagName();
        // Only these top-level library elements are copied; any other, such as a library's
        // uses-sdk, is not.
        if (tag.equals("uses-permission") || tag.equals("permission") || tag.equals("uses-feature")
            || tag.equals("uses-permission-sdk-23") || tag.equals("queries")) {
          // Library elements marked for removal and duplicates are dropped; copies go before
          // <application> so it stays last.
          if (isRemoved(e) || !seen.add(key(e, lpkg))) continue;
          root.insertBefore(doc.importNode(e, true), app);
        }
      }
      Element lapp = firstChild(lroot, "application");
      if (lapp == null) continue;
      for (Element e : children(lapp)) {
        String k = key(e, lpkg);
        // Checked before seen.add, so a removed element does not reserve its key.
        if (isRemoved(e)) continue;
        if (!seen.add(k)) {
          // same component declared twice (e.g. androidx.startup.InitializationProvider): merge its
          // <meta-data> children, as the real manifest merger does
          for (Element existing : children(app)) {
            // Existing children are keyed with the app package; library elements copied earlier
            // already carry absolute names, so the package does not matter for them.
            if (!key(existing, pkg).equals(k)) continue;
            Set<String> have = new HashSet<>();
            for (Element c : children(existing)) have.add(key(c, pkg));
            for (Element c : children(e)) {
              // Only meta-data is merged, and only names the existing component lacks; other
              // children of the duplicate are ignored.
              if (c.getTagName().equals("meta-data") && !isRemoved(c) && have.add(key(c, lpkg))) {
                existing.appendChild(doc.importNode(c, true));
              }
            }
          }
          continue;
        }
        Element copy = (Element) doc.importNode(e, true);
        // Relative names are made absolute against the library package; left relative they would
        // resolve against the app package.
        absolutizeName(copy, lpkg);
        app.appendChild(copy);
      }
    }
    // uses-sdk: needed by Robolectric (target SDK) and by aapt
    if (firstChild(root, "uses-sdk") == null) {
      Element sdk = doc.createElement("uses-sdk");
      sdk.setAttributeNS(ANDROID_NS, "android:minSdkVersion", opt.getOrDefault("minSdk", "21"));
      sdk.setAttributeNS(ANDROID_NS, "android:targetSdkVersion", opt.getOrDefault("targetSdk", "35"));
      root.insertBefore(sdk, root.getFirstChild());
    }
    // elements removed with tools:node="remove" in the app manifest, and every tools: attribute
    stripTools(root);
    // After the merge, so ${applicationId} in library attributes is replaced too; element text is
    // not scanned.
    replacePlaceholders(root, pkg);
    // Whitespace is dropped before the transformer indents, since indenting adds its own
    // whitespace on top of the text already there.
    stripWhitespace(root);
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    Files.createDirectories(out.getParent());
    t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
    return pkg;
  }

  static boolean isRemoved(Element e) {
    String n = e.getAttributeNS(TOOLS_NS, "node");
    // Both remove and removeAll count as removal; any other tools:node value keeps the element.
    return n.equals("remove") || n.equals("removeAll");
  }

  /**
   * Builds the duplicate key tag:name, a leading dot resolved against pkg: ".Main" on an activity
   * in package a.b gives "activity:a.b.Main". meta-data and uses-* keep an empty name, so two
   * unnamed ones collide; any other unnamed element, such as <queries>, gets a random key and
   * never counts as a duplicate.
   */
  static String key(Element e, String pkg) {
    String name = e.getAttributeNS(ANDROID_NS, "name");
    if (name.startsWith(".")) name = pkg + name;
    if (e.getTagName().equals("meta-data") || e.getTagName().startsWith("uses-")) return e.getTagName() + ":" + name;
    return e.getTagName() + ":" + (name.isEmpty() ? UUID.randomUUID().toString() : name);
  }

  /**
   * Only components are rewritten: ".Foo" and "Foo" both become pkg.Foo, while a name with a dot
   * inside stays as it is.
   */
  static void absolutizeName(Element e, String pkg) {
    String tag = e.getTagName();
    if (tag.equals("activity") || tag.equals("service") || tag.equals("receiver") || tag.equals("provider")
        || tag.equals("activity-alias")) {
      String name = e.getAttributeNS(ANDROID_NS, "name");
      if (name.startsWith(".")) e.setAttributeNS(ANDROID_NS, "android:name", pkg + name);
      else if (!name.isEmpty() && !name.contains(".")) e.setAttributeNS(ANDROID_NS, "android:name", pkg + "." + name);
    }
  }

  static void stripTools(Element e) {
    // children() returns a snapshot, so removing during the loop skips nothing.
    for (Element c : children(e)) {
      if (isRemoved(c)) { e.removeChild(c); continue; }
      stripTools(c);
    }
    NamedNodeMap attrs = e.getAttributes();
    // Backwards because the attribute map is live and removal shifts later indexes; the
    // xmlns:tools declaration goes too.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (TOOLS_NS.equals(a.getNamespaceURI()) || (a.getName().equals("xmlns:tools"))) e.removeAttributeNode(a);
    }
  }

  static void stripWhitespace(Node n) {
    for (Node c = n.getFirstChild(); c != null; ) {
      // Next sibling saved before the node may be removed.
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getTextContent().isBlank()) n.removeChild(c);
      else if (c.getNodeType() == Node.ELEMENT_NODE) stripWhitespace(c);
      c = next;
    }
  }

  static void replacePlaceholders(Element e, String pkg) {
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr a = (Attr) attrs.item(i);
      if (a.getValue().contains("${applicationId}")) a.setValue(a.getValue().replace("${applicationId}", pkg));
    }
    for (Element c : children(e)) replacePlaceholders(c, pkg);
  }

  static Element firstChild(Element e, String tag) {
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    // Element children only; text and comments are left out. The list is a copy and does not
    // change when the DOM does.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) r.add((Element) n);
    return r;
  }

  static void copyTree(Path from, Path to) throws IOException {
    // A missing source, such as an AAR without assets, is a no-op.
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.collect(Collectors.toList())) {
        // Relativized through a string so source and target may lie on different file systems;
        // Files.walk visits a directory before its contents, so parents exist before files are
        // copied.
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    // A missing path is a no-op; files are deleted first and each directory after its contents.
    if (!Files.exists(p)) return;
    Files.walkFileTree(p, new SimpleFileVisitor<>() {
      @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
      @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException { Files.delete(d); return FileVisitResult.CONTINUE; }
    });
  }
}
