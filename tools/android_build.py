#!/usr/bin/env python3
"""Android steps of the Maven build (no Gradle, no Android SDK here).

main <r-packages>: unpack the AARs that Maven copied to target/aar/main, put their classes into
  target/classes, make their resources readable by Debian's aapt v1, run aapt over src/main/res and
  the AAR resources (R for every package, the resource APK), and link every source file of
  src/main/java that pom.xml does not keep out into target/generated-sources/included.
test: unpack the test AARs into target/test-classes and write Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"


def relink(src, dst):
    if os.path.lexists(dst):
        os.remove(dst)
    os.link(src, dst)


def unpack_aars(kind, classes_dir):
    """Unzips each AAR once (its classes.jar and libs/*.jar into <aar>/classes), then links those classes
    into classes_dir, which is emptied first for the main classes so that no class of an earlier build
    (a file since kept out) stays on the class path. Returns the unpacked AAR folders."""
    src = os.path.join(TARGET, "aar", kind)
    out = []
    if kind == "main":
        shutil.rmtree(classes_dir, ignore_errors=True)
        os.makedirs(classes_dir)
    if not os.path.isdir(src):
        return out
    main_aars = set(os.listdir(os.path.join(TARGET, "aar", "main"))) if kind != "main" else set()
    for name in sorted(os.listdir(src)):
        if not name.endswith(".aar") or name in main_aars:
            continue
        dest = os.path.join(TARGET, "aars", name[:-4])
        stamp = os.path.join(dest, ".unpacked2")
        classes = os.path.join(dest, "classes")
        if not (os.path.exists(stamp) and os.path.isdir(classes)):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(src, name)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")]
            libs = os.path.join(dest, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            os.makedirs(classes, exist_ok=True)
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member.endswith((".class", ".kotlin_module")) or not (member.startswith("META-INF/") or member.endswith("/")):
                                z.extract(member, classes)
            fix_aar_res(os.path.join(dest, "res"))
            open(stamp, "w").close()
        shutil.copytree(classes, classes_dir, copy_function=relink, dirs_exist_ok=True)
        out.append(dest)
    return out


def fix_aar_res(res):
    """Three fixes for resources written for aapt2 (see BUILD.md item 4)."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        if not folder.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr\b[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)) if 'name="android:' in m.group(0) else m.group(0), new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def aar_package(dest):
    manifest = os.path.join(dest, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    return ET.parse(manifest).getroot().get("package")


def write_ids(res_dirs, out_res):
    """aapt v1 rejects @id/x before its @+id/x: declare every @+id of every res folder up front."""
    ids = set()
    for res in res_dirs:
        for dirpath, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(os.path.join(dirpath, f), encoding="utf-8", errors="replace").read()))
    values = os.path.join(out_res, "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for i in sorted(ids):
            f.write('  <item type="id" name="%s"/>\n' % i)
        f.write("</resources>\n")


def kept_out():
    props = ET.parse(os.path.join(ROOT, "pom.xml")).getroot().find("{http://maven.apache.org/POM/4.0.0}properties")
    text = props.find("{http://maven.apache.org/POM/4.0.0}sources.keptOut").text or ""
    return {line.strip() for line in text.splitlines() if line.strip()}


def link_sources():
    src = os.path.join(ROOT, "src/main/java")
    dest = os.path.join(TARGET, "generated-sources", "included")
    shutil.rmtree(dest, ignore_errors=True)
    skip = kept_out()
    for dirpath, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), src)
            if rel in skip or not (f.endswith(".kt") or f.endswith(".java")):
                continue
            link = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(os.path.join(dirpath, f), link)


def main(r_packages):
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    aars = unpack_aars("main", classes)
    res_dirs = [os.path.join(ROOT, "src/main/res")] + [os.path.join(a, "res") for a in aars if os.path.isdir(os.path.join(a, "res"))]
    packages = [p for p in r_packages.split(":") if p]
    packages += [p for p in (aar_package(a) for a in aars if os.path.isdir(os.path.join(a, "res")) or os.path.exists(os.path.join(a, "R.txt"))) if p and p not in packages]
    ids_res = os.path.join(TARGET, "android", "ids-res")
    write_ids(res_dirs, ids_res)
    gen = os.path.join(TARGET, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(TARGET, "android"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST, "-I", FRAMEWORK]
    for r in res_dirs + [ids_res]:
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "--extra-packages", ":".join(packages), "-F", os.path.join(TARGET, "android", "resources.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    link_sources()


def test():
    test_classes = os.path.join(TARGET, "test-classes")
    os.makedirs(test_classes, exist_ok=True)
    unpack_aars("test", test_classes)
    package = ET.parse(MANIFEST).getroot().get("package")
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    assets = os.path.join(ROOT, "src/main/assets")
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else os.path.join(TARGET, "android", "no-assets")))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "android", "resources.ap_"))
        f.write("android_custom_package=%s\n" % package)


if __name__ == "__main__":
    if sys.argv[1] == "main":
        main(sys.argv[2])
    else:
        test()
