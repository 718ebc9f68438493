#!/usr/bin/env python3
"""The Android resource step of the Maven build (there is no Gradle here).

Run by exec-maven-plugin in generate-sources, after copy-dependencies put the AARs in target/aars:
1. unpacks each AAR and copies its classes (classes.jar, libs/*.jar) into target/classes;
2. stages the app's and the libraries' res for Debian's aapt1 (rewrites: <id> tags,
   re-declared android: attrs, res/navigation staged as res/xml, every @+id declared up front);
3. runs aapt: R.java for com.lanletia and the resource apk that Robolectric reads;
4. gives R a navigation class and each library package an R whose classes extend the app's;
5. writes Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.lanletia"
T = "target"
AAR_DIR = os.path.join(T, "aar")
RES = os.path.join(T, "android", "res")
GEN = os.path.join(T, "generated-sources", "r")
APK = os.path.abspath(os.path.join(T, "android", "resources.ap_"))
MANIFEST = os.path.abspath("src/main/AndroidManifest.xml")


def unpack_aars():
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(AAR_DIR, name)
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            stage_lib_res(out)
            open(stamp, "w").close()
        jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/"):
                            z.extract(entry, os.path.join(T, "classes"))
        with open(os.path.join(out, "AndroidManifest.xml")) as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        libs.append((out, package))
    return libs


def rewrite_tree(src, dst, rewrite):
    for dirpath, _, files in os.walk(src):
        for name in files:
            path = os.path.join(dirpath, name)
            rel = os.path.relpath(path, src)
            target = os.path.join(dst, rewrite(rel, None) if name.endswith(".xml") else rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if name.endswith(".xml"):
                with open(path, encoding="utf-8") as f:
                    text = rewrite(rel, f.read())
                with open(target, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(path, target)


def lib_rewrite(rel, text):
    if text is None:
        return rel
    if rel.startswith("values"):
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
        text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    return text


def app_rewrite(rel, text):
    if text is None:
        return re.sub(r"^navigation", "xml", rel)
    return text.replace("@navigation/", "@xml/")


def stage_lib_res(out):
    if os.path.isdir(os.path.join(out, "res")):
        rewrite_tree(os.path.join(out, "res"), os.path.join(out, "res-aapt"), lib_rewrite)


def declare_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
            with open(path, encoding="utf-8") as f:
                ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', f.read()))
    with open(os.path.join(RES, "values", "zz_declared_ids.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in sorted(ids):
            f.write('    <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")


def run_aapt(lib_res):
    os.makedirs(GEN, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK, "-S", RES]
    for res in lib_res:
        cmd += ["-S", res]
    cmd += ["--custom-package", PACKAGE, "--min-sdk-version", "21", "--target-sdk-version", "30",
            "-J", GEN, "-F", APK]
    subprocess.run(cmd, check=True)


def post_process_r(libs):
    path = os.path.join(GEN, *PACKAGE.split("."), "R.java")
    with open(path) as f:
        text = f.read()
    text = text.replace("public static final class", "public static class")
    # aapt1 has no navigation type: the graphs were staged as xml, so R.navigation repeats their ids.
    graphs = [os.path.basename(p)[:-4] for p in glob.glob("src/main/res/navigation/*.xml")]
    xml_ids = dict(re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);", text.split("public static class xml")[-1]))
    nav = "    public static class navigation {\n" + "".join(
        "        public static final int %s=%s;\n" % (g, xml_ids[g]) for g in graphs if g in xml_ids) + "    }\n"
    text = text[:text.rstrip().rfind("}")] + nav + "}\n"
    with open(path, "w") as f:
        f.write(text)
    kinds = re.findall(r"public static class (\w+) \{", text)
    for package in sorted({p for _, p in libs if p != PACKAGE}):
        out = os.path.join(GEN, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for kind in kinds:
                f.write("    public static final class %s extends %s.R.%s {}\n" % (kind, PACKAGE, kind))
            f.write("}\n")


def robolectric_config():
    out = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, APK, PACKAGE))


def main():
    libs = unpack_aars()
    shutil.rmtree(RES, ignore_errors=True)
    rewrite_tree("src/main/res", RES, app_rewrite)
    lib_res = [os.path.join(out, "res-aapt") for out, _ in libs if os.path.isdir(os.path.join(out, "res-aapt"))]
    declare_ids([RES] + lib_res)
    run_aapt(lib_res)
    post_process_r(libs)
    robolectric_config()


if __name__ == "__main__":
    main()
