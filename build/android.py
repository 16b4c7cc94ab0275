#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by pom.xml through exec-maven-plugin).

  sources  copy src/main/java into target/main-src, leaving out the pom's list of first-commit
           files that are not compiled yet
  aars     unzip each AAR's classes.jar and libs/*.jar into a classes folder
  res      fix the AARs' res for Debian's aapt 1, run aapt on src/main/res and them, write
           com.uiplayer.max.R, one R per library package extending it, the resources apk and
           Robolectric's test_config.properties
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "com.uiplayer.max"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def sources(excluded):
    skip = {line.strip() for line in excluded.splitlines() if line.strip()}
    src, out = os.path.join(ROOT, "src/main/java"), os.path.join(TARGET, "main-src")
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for name in files:
            path = os.path.join(folder, name)
            if os.path.relpath(path, ROOT) in skip:
                continue
            dest = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)


def aars(aar_dir, classes):
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        for member in jar.namelist():
                            if member.endswith(".class") and not member.startswith("META-INF/"):
                                jar.extract(member, classes)
                            elif not member.endswith("/") and not member.startswith("META-INF/MANIFEST"):
                                jar.extract(member, classes)


def fix_res(res):
    """Rewrites what Debian's aapt 1 cannot read in an AAR's res folder."""
    macros = {}
    for path in glob.glob(os.path.join(res, "values*/*.xml")):
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for path in glob.glob(os.path.join(res, "*/*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s*format="[^"]*"', "", m.group(0)), new)
        new = re.sub(r'<item ([^>]*)format="fraction"([^>]*)>', r"<item \1\2>", new)
        new = re.sub(r'(<dimen name="[^"]+">-?[\d.]+)%</dimen>', r"\1dp</dimen>", new)
        new = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", _dedupe_attrs, new, flags=re.S)
        if not os.path.basename(os.path.dirname(path)).startswith("values"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def _dedupe_attrs(match):
    seen, out = set(), []
    for line in re.split(r"(?<=>)", match.group(0)):
        name = re.search(r'<attr name="([^"]+)"', line)
        if name and name.group(1) in seen and line.rstrip().endswith("/>"):
            continue
        if name:
            seen.add(name.group(1))
        out.append(line)
    return "".join(out)


def old_framework(cache={}):
    """The (type, name) pairs that Debian's framework-res.apk holds."""
    if not cache:
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        cache.update(dict.fromkeys(re.findall(r"spec resource 0x\w+ android:(\w+)/(\w+)", out), True))
    return cache


def framework_extra(names, android_all, out_apk):
    """A package 'android' holding the framework's public resources newer than framework-res.apk,
    at their real ids (read from android-all's android.R), for aapt's second -I."""
    work = os.path.join(TARGET, "framework-extra")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, "res/values"))
    ids = {}
    for kind in sorted({k for k, _ in names}):
        out = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$" + kind],
                             capture_output=True, text=True).stdout
        for name, value in re.findall(r"public static final int (\w+) = (-?\d+);", out):
            ids[(kind, name)] = int(value) & 0xFFFFFFFF
    lines = []
    for kind, name in sorted(names):
        if (kind, name) in ids and (kind, name) not in old_framework():
            lines.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, ids[(kind, name)]))
            body = {"attr": '<attr name="%s" format="reference|color|float|dimension|boolean|integer|string"/>',
                    "color": '<color name="%s">#000000</color>', "dimen": '<dimen name="%s">0dp</dimen>',
                    "style": '<style name="%s"/>', "string": '<string name="%s"></string>',
                    "integer": '<integer name="%s">0</integer>', "id": '<item type="id" name="%s"/>'}[kind]
            lines.append(body % name)
    open(os.path.join(work, "res/values/public.xml"), "w").write(
        "<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    open(os.path.join(work, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(work, "AndroidManifest.xml"),
                    "-S", os.path.join(work, "res"), "-I", FRAMEWORK, "-F", out_apk], check=True)


def res(aar_dir, android_all):
    lib_res = os.path.join(TARGET, "aar-res")
    shutil.rmtree(lib_res, ignore_errors=True)
    packages, dirs = set(), []
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            entries = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            if entries:
                z.extractall(os.path.join(lib_res, name), entries)
                fix_res(os.path.join(lib_res, name, "res"))
                dirs.append(os.path.join(lib_res, name, "res"))
            if "R.txt" in z.namelist() and z.read("R.txt").strip():
                packages.add(package)
    gen = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    extra = os.path.join(TARGET, "framework-extra.apk")
    wanted = set()
    for d in [os.path.join(ROOT, "src/main/res")] + dirs:
        for path in glob.glob(os.path.join(d, "*/*.xml")):
            text = open(path, encoding="utf-8").read()
            wanted |= set(re.findall(r"[@?]android:(attr|color|dimen|style|string|integer|id)/(\w+)", text))
            wanted |= {("attr", n) for n in re.findall(r'(?:\s|name=")android:(\w+)', text)}
    framework_extra(wanted, android_all, extra)
    for attempt in range(20):
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml")]
        if wanted:
            cmd += ["-I", extra]
        cmd += ["-I", FRAMEWORK]
        for d in [os.path.join(ROOT, "src/main/res")] + dirs:
            cmd += ["-S", d]
        cmd += ["-J", gen, "-F", apk]
        run = subprocess.run(cmd, capture_output=True, text=True)
        missing = set(re.findall(r"resource found that matches the given name:? (?:\(at '[^']*' with value ')?'?@?\+?android:(\w+)/(\w+)", run.stderr))
        missing |= {("attr", n) for n in re.findall(r"No resource identifier found for attribute '(\w+)' in package 'android'", run.stderr)}
        if run.returncode == 0:
            break
        if not missing - wanted:
            sys.stderr.write(run.stderr)
            sys.exit("aapt failed")
        wanted |= missing
        framework_extra(wanted, android_all, extra)
    r_java = os.path.join(gen, APP_PACKAGE.replace(".", "/"), "R.java")
    text = open(r_java, encoding="utf-8").read()
    open(r_java, "w", encoding="utf-8").write(text.replace("public static final class", "public static class"))
    kinds = re.findall(r"public static class (\w+) \{", text.replace("public static final class", "public static class"))
    for package in sorted(packages - {APP_PACKAGE}):
        folder = os.path.join(gen, package.replace(".", "/"))
        os.makedirs(folder, exist_ok=True)
        body = "".join("    public static class %s extends %s.R.%s {}\n" % (k, APP_PACKAGE, k) for k in kinds)
        open(os.path.join(folder, "R.java"), "w").write(
            "package %s;\n\n/** Generated: this library's resources are the app's. */\npublic final class R {\n%s}\n"
            % (package, body))
    config = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, os.path.join(ROOT, "src/main/AndroidManifest.xml"), APP_PACKAGE))


if __name__ == "__main__":
    step = sys.argv[1]
    if step == "sources":
        sources(sys.argv[2])
    elif step == "aars":
        aars(sys.argv[2], sys.argv[3])
    elif step == "res":
        res(sys.argv[2], sys.argv[3])
