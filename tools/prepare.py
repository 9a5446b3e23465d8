#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), see pom.xml.

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their
   classes.jar and libs/*.jar go into target/classes (test AARs: target/test-classes), which are
   made anew on each run so that no class of an earlier compile is left in them.
2. Rewrites each AAR's res/ for Debian's aapt 1 (framework API 29) under target/aar-res/.
3. Links the app's resources (src/main/res, src/main/AndroidManifest.xml) with all library
   resources in one aapt call: R.java for the app and every library package into
   target/generated-sources/r, and target/resources.ap_ for Robolectric.
4. Copies the sources that tools/left-out.txt does not name into target/filtered-src.
5. Writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
# source roots compiled into the app, besides src/main/java
EXTRA_SOURCES = ['stubs/fotoapparat']


def unpack_aars(kind, classes_dir):
    """Unpacks each AAR once; its classes go to target/aar-classes/<kind>. classes_dir is made
    anew from those on every run (hard links), so no class of an earlier compile stays behind."""
    aar_dir = os.path.join(TARGET, 'aars', kind)
    pristine = os.path.join(TARGET, 'aar-classes', kind)
    out = []
    names = sorted(n for n in os.listdir(aar_dir) if n.endswith('.aar')) if os.path.isdir(aar_dir) else []
    for name in names:
        dest = os.path.join(TARGET, 'aar', name[:-4])
        stamp = os.path.join(pristine, '.unpacked-' + name)
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, 'classes.jar')]
            libs = os.path.join(dest, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith('/') or re.match(r'META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$', entry):
                            continue
                        z.extract(entry, pristine)
            open(stamp, 'w').close()
        out.append(dest)
    shutil.rmtree(classes_dir, ignore_errors=True)
    if os.path.isdir(pristine):
        shutil.copytree(pristine, classes_dir, copy_function=os.link, dirs_exist_ok=True)
    else:
        os.makedirs(classes_dir)
    return out


def framework_attrs():
    cache = os.path.join(TARGET, 'framework-attrs.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'android:attr/(\w+):', dump)))
        with open(cache, 'w') as f:
            f.write('\n'.join(names))
    with open(cache) as f:
        return set(f.read().split())


def qualifier_too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return bool(m and int(m.group(1)) > 29)


# (styleable, attribute) pairs whose android: attribute was dropped: see alias_dropped_attrs
DROPPED = set()


def rewrite_values(text, attrs, macros):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'\s*<dimen\s+name="[^"]+"\s*>[^<]*%</dimen>', '', text)
    text = re.sub(r'@dimen/([\w.]+)', lambda m: macros.get('%' + m.group(1), m.group(0)), text)
    text = re.sub(r'\s*<item\s+name="android:(\w+)"\s*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in attrs else '', text)
    text = re.sub(r'\s*<item\s+name="android:(\w+)"\s*/>',
                  lambda m: m.group(0) if m.group(1) in attrs else '', text)

    def styleable(m):
        seen = set()
        styleable_name = re.search(r'name="([^"]+)"', m.group(0)).group(1)

        def attr(a):
            name = a.group(1)
            if name.startswith('android:'):
                if name[8:] not in attrs:
                    DROPPED.add((styleable_name, name[8:]))
                    return ''
                if name in seen:
                    return ''
                seen.add(name)
                return a.group(0).split('<')[0] + '<attr name="%s"/>' % name
            if name in seen and a.group(0).rstrip().endswith('/>'):
                return ''
            seen.add(name)
            return a.group(0)
        return re.sub(r'\s*<attr\s+[^>]*?name="([^"]+)"[^>]*?/>', attr, m.group(0))
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)
    return text


def rewrite_xml(text, attrs, macros, layout):
    text = re.sub(r'\s+android:(\w+)\s*=\s*"[^"]*"',
                  lambda m: m.group(0) if m.group(1) in attrs else '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def rewrite_res(aar, attrs, macros):
    src = os.path.join(aar, 'res')
    dest = os.path.join(TARGET, 'aar-res', os.path.basename(aar))
    if not os.path.isdir(src) or not os.listdir(src):
        return None
    shutil.rmtree(dest, ignore_errors=True)
    for folder in sorted(os.listdir(src)):
        if qualifier_too_new(folder):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, out)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if folder.startswith('values'):
                text = rewrite_values(text, attrs, macros)
            else:
                text = rewrite_xml(text, attrs, macros, folder.startswith('layout'))
            with open(out, 'w', encoding='utf-8') as f:
                f.write(text)
    return dest


def collect_macros(aars):
    macros = {}
    for aar in aars:
        res = os.path.join(aar, 'res')
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            if not folder.startswith('values'):
                continue
            for name in os.listdir(os.path.join(res, folder)):
                with open(os.path.join(res, folder, name), encoding='utf-8') as f:
                    text = f.read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
                # a percent dimen, which aapt refuses: its users get the value itself
                for m in re.finditer(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', text):
                    macros['%' + m.group(1)] = m.group(2).strip()
    return macros


def package_of(aar):
    with open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def link(aars):
    attrs = framework_attrs()
    macros = collect_macros(aars)
    res_dirs, packages = [], []
    for aar in aars:
        dest = rewrite_res(aar, attrs, macros)
        if dest:
            res_dirs.append(dest)
            pkg = package_of(aar)
            if pkg not in packages:
                packages.append(pkg)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', MANIFEST,
           '-S', APP_RES]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['--extra-packages', ':'.join(packages), '-I', FRAMEWORK,
            '-F', os.path.join(TARGET, 'resources.ap_')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    alias_dropped_attrs(gen)


def alias_dropped_attrs(gen):
    """Library code still reads R.styleable.<S>_android_<X> for an attribute that API 29's
    framework lacks (core's ColorStateListItem_android_lStar). Where the styleable holds the
    library's own <X>, the missing index is that one's, which means the same."""
    for d, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(d, name)
            with open(path) as f:
                text = f.read()
            extra = []
            for styleable, attr in sorted(DROPPED):
                m = re.search(r'public static final int %s_%s = (\d+);' % (styleable, attr), text)
                if m and 'int %s_android_%s ' % (styleable, attr) not in text:
                    extra.append('        public static final int %s_android_%s = %s;\n' % (styleable, attr, m.group(1)))
            if extra:
                i = text.index('public static final class styleable {') + len('public static final class styleable {\n')
                with open(path, 'w') as f:
                    f.write(text[:i] + ''.join(extra) + text[i:])


def filter_sources():
    with open(os.path.join(BASE, 'tools', 'left-out.txt')) as f:
        left_out = {l.strip() for l in f if l.strip() and not l.startswith('#')}
    dest = os.path.join(TARGET, 'filtered-src')
    shutil.rmtree(dest, ignore_errors=True)
    for root in ['src/main/java'] + EXTRA_SOURCES:
        top = os.path.join(BASE, root)
        for d, _, files in os.walk(top):
            for name in files:
                path = os.path.join(d, name)
                rel = os.path.relpath(path, BASE)
                if rel in left_out or not name.endswith(('.kt', '.java')):
                    continue
                out = os.path.join(dest, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(path, out)


def test_config():
    d = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_custom_package=net.symetra.mobile.droid\n')


def main():
    aars = unpack_aars('main', os.path.join(TARGET, 'classes'))
    unpack_aars('test', os.path.join(TARGET, 'test-classes'))
    link(aars)
    filter_sources()
    test_config()


main()
