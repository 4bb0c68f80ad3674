#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies the sources that are compiled (src/main/java and stubs/app) into target/app-src, less the
   files named on the command line (the pom's out-of-build list).
2. Unpacks the AARs that maven-dependency-plugin copied into target/aars (and target/test-aars):
   their classes.jar and libs/*.jar go into target/classes (target/test-classes).
3. Runs Debian's aapt on src/main/res with every AAR's res and assets, against the framework-res.apk of
   android-framework-res, into target/resources.ap_ (read by Robolectric) and the R class of
   be.jaltetec.reparrot. Every library package (and be.jaltetec.core) gets an R whose inner classes
   extend the app's, so that all of them share the one resource table.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
APP_PACKAGE = 'be.jaltetec.reparrot'
EXTRA_PACKAGES = ['be.jaltetec.core']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

# AARs whose resources override those of the ones after them: a library before those it depends on.
RES_ORDER = ['ccp', 'colorpickerview', 'material', 'flexbox', 'glide', 'play-services-basement', 'core-common',
             'constraintlayout', 'appcompat', 'appcompat-resources', 'fragment', 'viewpager2', 'recyclerview',
             'swiperefreshlayout', 'drawerlayout', 'coordinatorlayout', 'cardview', 'transition', 'room-ktx',
             'room-runtime', 'lifecycle-viewmodel', 'lifecycle-runtime', 'savedstate', 'tracing', 'core-ktx',
             'core', 'annotation-experimental']


def copy_sources(excluded):
    out = os.path.join(TARGET, 'app-src')
    shutil.rmtree(out, ignore_errors=True)
    # classes of an earlier build of these sources (the AARs' classes stay)
    for d in ('be', 'androidx/databinding', 'com/google/firebase/messaging'):
        shutil.rmtree(os.path.join(TARGET, 'classes', d), ignore_errors=True)
    missing = [e for e in excluded if not os.path.isfile(os.path.join(BASE, 'src/main/java', e))]
    if missing:
        sys.exit('resources.py: out-of-build list names files that do not exist: %s' % missing)
    skip = {os.path.normpath(e) for e in excluded}
    for root in ('src/main/java', 'stubs/app'):
        src = os.path.join(BASE, root)
        for dirpath, _, files in os.walk(src):
            for f in files:
                rel = os.path.relpath(os.path.join(dirpath, f), src)
                if root == 'src/main/java' and os.path.normpath(rel) in skip:
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(os.path.join(dirpath, f), dst)


def artifact_name(aar):
    return re.sub(r'-\d[\w.\-]*\.aar$', '', os.path.basename(aar))


def unpack(aar_dir, classes_dir):
    """Unzips each AAR once into target/aar/<name>; merges its jars into classes_dir."""
    unpacked = []
    if not os.path.isdir(aar_dir):
        return unpacked
    os.makedirs(classes_dir, exist_ok=True)
    for f in sorted(os.listdir(aar_dir)):
        if not f.endswith('.aar'):
            continue
        dest = os.path.join(TARGET, 'aar', f[:-4])
        stamp = os.path.join(dest, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aar_dir, f)) as z:
                z.extractall(dest)
            libs = os.path.join(dest, 'libs')
            jars = [os.path.join(dest, 'classes.jar')] + (
                [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
                if os.path.isdir(libs) else [])
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.startswith('META-INF/') and not n.startswith('META-INF/services/') \
                                    and not n.endswith('.kotlin_module'):
                                continue
                            z.extract(n, classes_dir)
            open(stamp, 'w').close()
        unpacked.append((artifact_name(f), dest))
    return unpacked


def fixed_res(name, res):
    """A copy of an AAR's res that aapt v1 reads; returns (dir, ids named in it)."""
    out = os.path.join(TARGET, 'aar-res', name)
    shutil.rmtree(out, ignore_errors=True)
    ids = set()
    for dirpath, _, files in os.walk(res):
        for f in files:
            src = os.path.join(dirpath, f)
            dst = os.path.join(out, os.path.relpath(src, res))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy2(src, dst)
                continue
            text = open(src, encoding='utf-8').read()
            ids.update(re.findall(r'@\+?id/([\w.]+)', text))
            if os.path.basename(dirpath).startswith('values'):
                text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
            open(dst, 'w', encoding='utf-8').write(text)
    return out, ids


def library_r(gen, app_r):
    """R classes for the library packages: inner classes that extend the app's."""
    text = open(app_r, encoding='utf-8').read()
    # the app's inner classes must be extendable
    text = text.replace('public static final class ', 'public static class ')
    open(app_r, 'w', encoding='utf-8').write(text)
    inner = re.findall(r'public static class (\w+) \{', text)
    packages = set(EXTRA_PACKAGES)
    for _, dest in unpacked_all:
        manifest = os.path.join(dest, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) != APP_PACKAGE:
                packages.add(m.group(1))
    for p in sorted(packages):
        d = os.path.join(gen, *p.split('.'))
        os.makedirs(d, exist_ok=True)
        body = ''.join('    public static final class %s extends %s.R.%s {}\n' % (c, APP_PACKAGE, c) for c in inner)
        open(os.path.join(d, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (p, body))


def aapt(unpacked):
    by_name = dict(unpacked)
    order = [n for n in RES_ORDER if n in by_name] + sorted(n for n in by_name if n not in RES_ORDER)
    res_dirs, assets, ids = [], [], set()
    for n in order:
        res = os.path.join(by_name[n], 'res')
        if os.path.isdir(res) and os.listdir(res):
            d, found = fixed_res(n, res)
            res_dirs.append(d)
            ids |= found
        if os.path.isdir(os.path.join(by_name[n], 'assets')):
            assets.append(os.path.join(by_name[n], 'assets'))
    extra = os.path.join(TARGET, 'aar-res', '_ids', 'values')
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            f.write('    <item type="id" name="%s"/>\n' % i)
        f.write('</resources>\n')
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(BASE, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-S', os.path.dirname(extra)]
    for a in assets:
        cmd += ['-A', a]
    cmd += ['-J', gen, '-F', os.path.join(TARGET, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    library_r(gen, os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java'))


if __name__ == '__main__':
    copy_sources(sys.argv[1:])
    unpacked_all = unpack(os.path.join(TARGET, 'aars'), os.path.join(TARGET, 'classes'))
    unpack(os.path.join(TARGET, 'test-aars'), os.path.join(TARGET, 'test-classes'))
    aapt(unpacked_all)
