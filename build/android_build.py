#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for; exec-maven-plugin runs this at generate-sources.
Usage: android_build.py <project dir> <target dir>
1. The source tree that both compilers read: src/main/java and stubs/ less the files that build/excluded.txt names
   (and less stubs/io/objectbox unless the environment has OBJECTBOX_STANDIN=true).
2. The AARs that maven-dependency-plugin copied to target/aars: classes.jar and libs/*.jar unpacked into
   target/classes (so kotlinc, javac and the tests see them), res/ patched for Debian's aapt v1.
3. The ids of the given R.java files pinned (aapt2 --stable-ids), so that each resource gets the id that those
   files name.
4. aapt2 compiles and links src/main/res, the manifest and the AARs' res against API 29's framework-res.apk into
   target/resources.ap_, and writes the R classes that the tree lacks (the app's and the libraries').
5. Robolectric's com/android/tools/test_config.properties, pointing at that APK."""
import os, re, shutil, subprocess, sys, zipfile

base, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AAPT2 = '/usr/lib/android-sdk/build-tools/debian/aapt2'  # Debian's aapt package; aapt v1 wants attr as the first type
APP_PACKAGES_WITH_R = ('com.kbitrade.mobile', 'com.selveria.followtraders', 'com.solvator.widget')
CLASSES_ONLY = ('support-compat',)  # android.support classes ARouter calls; their res would clash with AndroidX's


def excluded():
    out = set()
    for line in open(os.environ.get('EXCLUDED') or os.path.join(base, 'build', 'excluded.txt'), encoding='utf8'):
        path = line.split('#', 1)[0].strip()
        if path:
            out.add(path)
    return out


def source_tree():
    out = os.path.join(target, 'generated-sources', 'app')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, 'stubs'))
    skip = excluded()
    if os.environ.get('OBJECTBOX_STANDIN') != 'true':
        skip.add('stubs/io/objectbox/')  # the ObjectBox stand-in, only in pom.xml's profile objectbox-standin
    for root in ('src/main/java', 'stubs'):
        for dp, _, files in os.walk(os.path.join(base, root)):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                rel = os.path.relpath(os.path.join(dp, f), base)
                if rel in skip or any(rel.startswith(s.rstrip('/') + '/') for s in skip if s.endswith('/')):
                    continue
                dest = os.path.join(out, root.replace('/', '_'), os.path.relpath(os.path.join(dp, f), os.path.join(base, root)))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.link(os.path.join(dp, f), dest)


def patch_res(root):
    """Rewrites newer AAR res so that aapt v1 reads it (the rules of shared/aar-res-patch.py)."""
    for d in os.listdir(root):
        if re.search(r'-v3[0-9](-|$)', d):
            shutil.rmtree(os.path.join(root, d))
    macros = {}
    for dp, _, fn in os.walk(root):
        for f in fn:
            if f.endswith('.xml'):
                t = open(os.path.join(dp, f), encoding='utf8').read()
                for n, v in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                    macros[n] = v.strip()
    sub = lambda s: re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    for _ in range(5):
        macros = {n: sub(v) for n, v in macros.items()}
    for dp, _, fn in os.walk(root):
        for f in fn:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dp, f)
            s = o = open(p, encoding='utf8').read()
            s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<macro\b[^>]*>.*?</macro>', '', s, flags=re.S)
            s = sub(s)
            s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', s)
            s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', s)
            s = re.sub(r'<attr name="android:lStar"\s*/>', '', s)
            s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
            s = re.sub(r'<item name="android:lStar">[^<]*</item>', '', s)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            if os.path.basename(dp).startswith('layout'):
                s = s.replace('="@id/', '="@+id/')
            if s != o:
                open(p, 'w', encoding='utf8').write(s)


def unpack_aars():
    """Returns [(package, res dir)] of the unpacked AARs."""
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    aars = os.path.join(target, 'aars')
    for aar in sorted(os.listdir(aars)):
        name = aar[:-4]
        out = os.path.join(target, 'aar', name)
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, aar)) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')] + [os.path.join(out, 'libs', j) for j in
                                                        (os.listdir(os.path.join(out, 'libs')) if os.path.isdir(os.path.join(out, 'libs')) else [])]
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        for n in z.namelist():
                            if not n.startswith('META-INF/versions/') and not n.endswith('module-info.class'):
                                z.extract(n, classes)
            if os.path.isdir(os.path.join(out, 'res')):
                patch_res(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        if name.startswith(CLASSES_ONLY):
            continue
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf8').read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((pkg, os.path.join(out, 'res') if os.path.isdir(os.path.join(out, 'res')) else None))
    return libs


def stable_ids(res_dirs):
    """aapt2's --stable-ids file: the ids of the given R.java files, a style under its dotted name."""
    ids = {}
    for dp, _, files in os.walk(os.path.join(base, 'src/main/java')):
        if 'R.java' not in files:
            continue
        kind = None
        for line in open(os.path.join(dp, 'R.java'), encoding='utf8'):
            m = re.search(r'class (\w+)\s*\{', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
            if m and kind and kind != 'styleable':
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    dotted = {}
    for res in res_dirs:
        for d in os.listdir(res):
            if d.startswith('values'):
                for f in os.listdir(os.path.join(res, d)):
                    for name in re.findall(r'<style\s[^>]*?name="([^"]+)"', open(os.path.join(res, d, f), encoding='utf8').read()):
                        dotted[name.replace('.', '_')] = name
    path = os.path.join(target, 'stable-ids.txt')
    with open(path, 'w', encoding='utf8') as f:
        for (kind, name), value in sorted(ids.items(), key=lambda x: x[1]):
            name = dotted.get(name, name) if kind == 'style' else name
            f.write(f'{APP_PACKAGES_WITH_R[0]}:{kind}/{name} = 0x{value:08x}\n')
    return path


def compile_res(res, out):
    stamp = out + '.stamp'
    if res.startswith(target) and os.path.exists(stamp):
        return out
    r = subprocess.run([AAPT2, 'compile', '--legacy', '--dir', res, '-o', out], capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    open(stamp, 'w').close()
    return out


def aapt(libs):
    app_res = os.path.join(base, 'src/main/res')
    lib_res = [r for _, r in libs if r]
    compiled = os.path.join(target, 'res-compiled')
    os.makedirs(compiled, exist_ok=True)
    given = {os.path.relpath(dp, os.path.join(base, 'src/main/java')).replace('/', '.')
             for dp, _, files in os.walk(os.path.join(base, 'src/main/java')) if 'R.java' in files}
    extra = sorted({p for p, _ in libs} | set(APP_PACKAGES_WITH_R[1:]) - given)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = [AAPT2, 'link', '--auto-add-overlay', '--no-version-vectors', '--manifest', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '--stable-ids', stable_ids([app_res] + lib_res), '--java', gen, '--extra-packages', ':'.join(extra),
           '-o', os.path.join(target, 'resources.ap_')]
    for r in lib_res:
        cmd += ['-R', compile_res(r, os.path.join(compiled, os.path.basename(os.path.dirname(r)) + '.zip'))]
    cmd += ['-R', compile_res(app_res, os.path.join(compiled, 'app.zip'))]
    if os.path.isdir(os.path.join(base, 'src/main/assets')):
        cmd += ['-A', os.path.join(base, 'src/main/assets')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    restore_lstar(gen)


def restore_lstar(gen):
    """patch_res drops android:lStar (API 31), which Debian's framework-res lacks; androidx.core still reads
    R.styleable.ColorStateListItem_android_lStar, so each generated R gets the attribute back in its sorted place."""
    LSTAR = 0x01010647
    for dp, _, files in os.walk(gen):
        if 'R.java' not in files:
            continue
        path = os.path.join(dp, 'R.java')
        s = open(path, encoding='utf8').read()
        m = re.search(r'(public static final int\[\] ColorStateListItem=\{)([^}]*)\}', s)
        if not m or 'ColorStateListItem_android_lStar' in s:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        s = s[:m.start()] + m.group(1) + ', '.join(f'0x{i:08x}' for i in ids) + '}' + s[m.end():]
        s = re.sub(r'(public static final int ColorStateListItem_\w+=)(\d+);',
                   lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ';', s)
        s = s.replace('public static final int ColorStateListItem_alpha=',
                      f'public static final int ColorStateListItem_android_lStar={pos};\n    public static final int ColorStateListItem_alpha=', 1)
        open(path, 'w', encoding='utf8').write(s)


def robolectric_config():
    d = os.path.join(target, 'classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f"android_merged_manifest={os.path.join(base, 'src/main/AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n"
                f"android_merged_assets={os.path.join(base, 'src/main/assets')}\n"
                f"android_custom_package={APP_PACKAGES_WITH_R[0]}\n")


source_tree()
aapt(unpack_aars())
robolectric_config()
