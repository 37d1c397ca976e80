#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (there is no Android Gradle plugin here).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar: its classes.jar and libs/*.jar
   go into target/classes, its res/ into target/aar-res/<name> with the changes aapt v1 needs.
2. Links the app's resources with every library's into target/resources.ap_ with Debian's aapt
   against framework-res.apk, writing the app's R.java to target/generated-sources/r.
3. Writes each library's R class from its own R.txt with the ids of that link and compiles them.
4. Writes com/android/tools/test_config.properties for Robolectric's binary resources.
Usage: android_res.py FRAMEWORK_RES_APK
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = sys.argv[1]
TARGET = os.path.abspath('target')
AAR_DIR = os.path.join(TARGET, 'aar')
RES_DIR = os.path.join(TARGET, 'aar-res')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
LIB_R = os.path.join(TARGET, 'lib-r')
MANIFEST = os.path.abspath('src/main/AndroidManifest.xml')
APP_RES = os.path.abspath('src/main/res')
ASSETS = os.path.join(TARGET, 'assets')
MAX_API = 29


def stamp_ok(path, key):
    return os.path.exists(path) and open(path).read() == key


def unpack(aar):
    """Unpacks one AAR; returns (res dir or None, package, R.txt text)."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(RES_DIR, name)
    key = '%s %d' % (aar, os.path.getmtime(aar))
    stamp = out + '.stamp'
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode()
        rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
        if not stamp_ok(stamp, key):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        jar.extractall(CLASSES, [n for n in jar.namelist() if not n.startswith('META-INF/versions')])
                elif entry.startswith('res/') and not entry.endswith('/'):
                    folder = entry.split('/')[1]
                    api = re.search(r'-v(\d+)$', folder)
                    if api and int(api.group(1)) > MAX_API:
                        continue
                    dest = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    data = z.read(entry)
                    if entry.endswith('.xml'):
                        data = fix_xml(data.decode(), folder).encode()
                    with open(dest, 'wb') as f:
                        f.write(data)
            open(stamp, 'w').write(key)
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(out, 'res')
    return (res if os.path.isdir(res) else None), package, rtxt


MACROS = {}


def fix_xml(text, folder):
    if folder.startswith('values'):
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            MACROS[name] = value
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text


def expand_macros(root):
    for path in glob.glob(os.path.join(root, '**', '*.xml'), recursive=True):
        text = open(path, encoding='utf-8').read()
        if '@macro/' in text:
            new = re.sub(r'@macro/([\w.]+)', lambda m: MACROS.get(m.group(1), m.group(0)), text)
            open(path, 'w', encoding='utf-8').write(new)


def read_symbols(text):
    """R.txt lines -> {(type, name): value string}."""
    symbols = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = parts[3]
    return symbols


def library_r(package, rtxt, app):
    classes = {}
    for line in rtxt.splitlines():
        parts = line.split(' ', 3)
        if len(parts) != 4:
            continue
        kind, rtype, name, _ = parts
        value = app.get((rtype, name))
        if value is None and rtype == 'styleable' and '_android_lStar' in name:
            value = app.get((rtype, name.replace('_android_lStar', '_lStar')))
        if value is None:
            value = '{ }' if kind == 'int[]' else '0'
        classes.setdefault(rtype, []).append('    public static %s %s = %s;' % (kind, name, value))
    body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(f)) for t, f in classes.items())
    return 'package %s;\n\npublic final class R {\n%s}\n' % (package, body)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(ASSETS, exist_ok=True)
    libs = [unpack(aar) for aar in sorted(glob.glob(os.path.join(AAR_DIR, '*.aar')))]
    # Macros are read while unpacking; an AAR that uses them (material) defines them too.
    for res, _, _ in libs:
        if res:
            expand_macros(res)

    os.makedirs(GEN, exist_ok=True)
    rtxt_dir = os.path.join(TARGET, 'r-txt')
    os.makedirs(rtxt_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-S', APP_RES]
    for res, _, _ in libs:
        if res:
            cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '-J', GEN, '--output-text-symbols', rtxt_dir,
            '-F', os.path.join(TARGET, 'resources.ap_')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stderr)
        sys.exit('aapt failed')
    app_txt = open(os.path.join(rtxt_dir, 'R.txt')).read()
    app = read_symbols(app_txt)

    merged = {}
    for _, package, rtxt in libs:
        if rtxt and package != 'com.example.translator':
            merged[package] = merged.get(package, '') + rtxt
    key = hashlib.sha1((app_txt + repr(sorted(merged))).encode()).hexdigest()
    stamp = LIB_R + '.stamp'
    if not stamp_ok(stamp, key):
        shutil.rmtree(LIB_R, ignore_errors=True)
        sources = []
        for package, rtxt in merged.items():
            folder = os.path.join(LIB_R, *package.split('.'))
            os.makedirs(folder, exist_ok=True)
            path = os.path.join(folder, 'R.java')
            open(path, 'w').write(library_r(package, '\n'.join(dict.fromkeys(rtxt.splitlines())), app))
            sources.append(path)
        subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', CLASSES] + sources, check=True)
        open(stamp, 'w').write(key)

    config = os.path.join(TARGET, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_merged_assets=%s\n' % ASSETS)
        f.write('android_custom_package=com.example.translator\n')


if __name__ == '__main__':
    main()
