/*
 * Unpacks each AAR once, extracts its jars into the class output and adds its patched res folder
 * to a single aapt package run. That run writes R sources for the app and each collected library
 * package, plus the resource apk. A properties file then points Robolectric at the manifest and
 * the apk. Patching must finish before aapt runs, because aapt reads the rewritten files.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling (java build/AndroidResources.java BASEDIR TARGET):
 * unpacks the AARs that maven-dependency-plugin copied to TARGET/aars (classes into TARGET/classes,
 * resources rewritten where Debian's aapt v1 rejects them), links the app's and the libraries'
 * resources with aapt (R sources for every package into TARGET/generated-sources/r, the resource
 * apk into TARGET/resources.ap_) and writes the config from which Robolectric loads them.
 */
public class AndroidResources {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
        // AARs are read from, and unpacked under, BASEDIR's target folder rather than TARGET, so
        // the unpacked copies don't depend on the TARGET argument.
        Path aars = base.resolve("target/aars"), unpacked = base.resolve("target/aar");
        Path classes = target.resolve("classes"), gen = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(gen);
        // -m puts R sources into package folders under -J and -f overwrites earlier output.
        // --auto-add-overlay lets the library -S folders appended later add resources that the
        // app's own folder lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) command.addAll(List.of("-A", assets.toString()));
        // A TreeSet keeps the extra packages sorted and without duplicates, so two AARs with one
        // package still yield one R class.
        Set<String> packages = new TreeSet<>(List.of("flc.ast", "com.sigmob.sdk"));
        List<Path> aarFiles;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting fixes the order of the -S folders and of jar extraction. This matters
            // because a later jar overwrites class files of the same name.
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aarFiles) {
            Path dir = unpacked.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            // The marker is created only after unzip and patch succeed, so an interrupted AAR is
            // redone on the next run. Its jars are still extracted into classes on every run.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir);
                fixResources(dir.resolve("res"));
                Files.createFile(dir.resolve(".done"));
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) unzip(jar, classes);
            Path rTxt = dir.resolve("R.txt");
            // Only libraries with a non-empty R.txt get an R class. Their package is the first
            // package attribute found in their manifest.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
            if (Files.isDirectory(dir.resolve("res"))) command.addAll(List.of("-S", dir.resolve("res").toString()));
        }
        // With only the two seeds this gives com.sigmob.sdk:flc.ast, in TreeSet order.
        command.addAll(List.of("--extra-packages", String.join(":", packages)));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        // inheritIO shows aapt's messages in the build log. Any non-zero exit stops the step
        // before the config is written.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Written into the class output so it lands on the test classpath. The custom package
        // names the R class that the app code imports.
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=cahans.cpza.aikla\n");
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the target folder, such as ../x, are
                // skipped, and so is everything under META-INF.
                if (!out.startsWith(into) || e.getName().startsWith("META-INF/")) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parents are created for each file because archives need not contain
                    // directory entries. REPLACE_EXISTING lets a later archive overwrite an
                    // earlier file.
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Rewrites the three forms in library resources that aapt v1 rejects. */
    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path xml : xmls) {
            // folder is the file's direct parent, e.g. values-v21 for res/values-v21/values.xml,
            // so every qualified values or layout folder matches below.
            String text = Files.readString(xml), folder = xml.getParent().getFileName().toString(), fixed = text;
            if (folder.startsWith("values")) {
                // In values folders, bare id tags become item tags of type id. A format is dropped
                // from attr tags that redeclare an android: attribute, whichever of the two
                // attributes comes first.
                fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
            } else if (folder.startsWith("layout")) {
                // Every @id reference becomes @+id, so aapt creates the id even if no other file
                // declares it.
                fixed = fixed.replace("\"@id/", "\"@+id/");
            }
            if (!fixed.equals(text)) Files.writeString(xml, fixed);
        }
    }
}
