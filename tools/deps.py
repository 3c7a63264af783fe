#!/usr/bin/env python3
"""Dev-time helper (not part of `mvn test`): writes the flat dependency list of pom.xml.

Maven cannot resolve the AndroidX graph by itself (see README), so this resolves it the way
Gradle does: the highest requested version wins, a Kotlin-multiplatform root artifact is
replaced by its -android / -jvm variant, and a version that is not served goes up to the next
served one. It reads POMs and Gradle module files from Maven Central and prints the
<dependency> entries (each with its real type and no transitive dependencies) to paste between
the DEPENDENCIES markers of pom.xml:  python3 tools/deps.py > /tmp/deps.xml
"""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = "/tmp/deps-cache"

MAIN = """
androidx.appcompat:appcompat:1.7.0 androidx.core:core-ktx:1.13.1 androidx.core:core:1.13.1
androidx.activity:activity-ktx:1.9.3 androidx.activity:activity-compose:1.9.3
androidx.fragment:fragment-ktx:1.8.5 androidx.recyclerview:recyclerview:1.3.2
androidx.viewpager2:viewpager2:1.1.0 androidx.drawerlayout:drawerlayout:1.2.0
androidx.constraintlayout:constraintlayout:2.1.4 androidx.coordinatorlayout:coordinatorlayout:1.2.0
androidx.cardview:cardview:1.0.0 androidx.swiperefreshlayout:swiperefreshlayout:1.1.0
androidx.multidex:multidex:2.0.1 androidx.databinding:viewbinding:9.0.0
com.google.android.material:material:1.12.0
androidx.compose.ui:ui-android:1.7.6 androidx.compose.runtime:runtime-android:1.7.6
androidx.compose.foundation:foundation-android:1.7.6 androidx.compose.animation:animation-android:1.7.6
androidx.compose.material3:material3-android:1.3.1
androidx.compose.material:material-ripple-android:1.7.6
androidx.compose.material:material-icons-core-android:1.7.6
io.github.cymchad:BaseRecyclerViewAdapterHelper:3.0.14 io.github.razerdp:BasePopup:3.1.8
io.github.scwang90:refresh-layout-kernel:2.1.0 io.github.scwang90:refresh-header-material:2.1.0
com.blankj:utilcodex:1.31.1 com.github.bumptech.glide:glide:4.16.0 org.greenrobot:eventbus:3.3.1
com.squareup.okhttp3:okhttp:4.12.0 com.squareup.okhttp3:logging-interceptor:4.12.0
io.reactivex.rxjava3:rxjava:3.1.12 io.reactivex.rxjava3:rxandroid:3.0.2 joda-time:joda-time:2.12.7
org.mariuszgromada.math:MathParser.org-mXparser:6.1.0 com.umeng.umsdk:common:9.8.9
com.umeng.umsdk:asms:1.6.3
org.jetbrains.kotlin:kotlin-stdlib:2.2.21
"""
TEST = """
junit:junit:4.13.2 org.robolectric:robolectric:4.18.1
androidx.compose.ui:ui-test-junit4-android:1.7.6 androidx.compose.ui:ui-test-manifest:1.7.6
org.mozilla:rhino:1.7.15
"""
# modules whose version is fixed whatever is asked (one set that works together)
PINNED = {"org.robolectric:nativeruntime-dist-compat": "1.0.19"}
for m in ("common common-java8 common-jvm livedata livedata-core livedata-core-ktx process runtime "
          "runtime-android runtime-ktx runtime-ktx-android runtime-compose runtime-compose-android "
          "viewmodel viewmodel-android viewmodel-ktx viewmodel-savedstate viewmodel-compose "
          "viewmodel-compose-android").split():
    PINNED["androidx.lifecycle:lifecycle-" + m] = "2.8.7"
for m in ("material-ripple-android", "material-icons-core-android"):
    PINNED["androidx.compose.material:" + m] = "1.7.6"
PINNED["org.jetbrains.kotlin:kotlin-stdlib-jdk7"] = PINNED["org.jetbrains.kotlin:kotlin-stdlib-jdk8"] = "2.2.21"
# metadata-only jar of the Kotlin standard library; android-all is given as provided
SKIP = {"org.robolectric:android-all", "org.robolectric:android-all-instrumented",
        "org.jetbrains.kotlin:kotlin-stdlib-common"}


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        data = open(local, "rb").read()
        return None if data == b"404" else data
    os.makedirs(os.path.dirname(local), exist_ok=True)
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except urllib.error.HTTPError as e:
        if e.code != 404:
            raise
        data = None
    open(local, "wb").write(data if data is not None else b"404")
    return data


def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"


def vkey(v):
    return [(0, int(p), "") if p.isdigit() else (1, 0, p) for p in re.split(r"[.\-]", v)]


def higher(a, b):
    def rank(v):  # a release sorts above its alpha/beta/rc
        parts = []
        for p in re.split(r"[.\-]", v):
            m = re.match(r"(\d+)(.*)", p)
            parts.append((int(m.group(1)), 0 if m.group(2) else 1, m.group(2)) if m else (-1, 0, p))
        return parts + [(-1, 1, "")]
    return a if rank(a) >= rank(b) else b


def served(g, a, v):
    if fetch(base(g, a, v) + ".pom") is not None:
        return v
    meta = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml")
    if meta is None:
        raise SystemExit(f"not served: {g}:{a}:{v}")
    versions = [e.text for e in ET.fromstring(meta).iter("version")]
    later = [x for x in versions if higher(x, v) == x and x != v and not re.search("alpha|beta|rc", x)]
    later.sort(key=lambda x: [int(p) if p.isdigit() else 0 for p in re.split(r"[.\-]", x)])
    if not later:
        raise SystemExit(f"no served version of {g}:{a} at or above {v}")
    print(f"<!-- {g}:{a}:{v} is not served, took {later[0]} -->", file=sys.stderr)
    return later[0]


NS = "{http://maven.apache.org/POM/4.0.0}"


def pom(g, a, v):
    root = ET.fromstring(fetch(base(g, a, v) + ".pom"))
    for el in root.iter():
        el.tag = el.tag.replace(NS, "")
    return root


def props(root, g, a, v):
    p = {"project.version": v, "version": v, "project.groupId": g, "pom.version": v}
    parent = root.find("parent")
    if parent is not None:
        pg, pa, pv = (parent.findtext(x) for x in ("groupId", "artifactId", "version"))
        pr = pom(pg, pa, pv)
        p.update(props(pr, pg, pa, pv))
        p["project.parent.version"] = pv
        p.update(managed(pr, pg, pa, pv, p))
    for e in root.findall("properties/*"):
        p[e.tag] = e.text or ""
    p["project.version"] = v
    return p


def subst(s, p):
    for _ in range(5):
        s = re.sub(r"\$\{([^}]+)\}", lambda m: p.get(m.group(1), m.group(0)), s or "")
    return s


def managed(root, g, a, v, p):
    out = {}
    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = (subst(d.findtext(x), p) for x in ("groupId", "artifactId", "version"))
        if d.findtext("scope") == "import":
            br = pom(dg, da, dv)
            out.update(managed(br, dg, da, dv, props(br, dg, da, dv)))
        else:
            out["dm:" + dg + ":" + da] = dv
    return out


def variant(g, a, v):
    """The -android or -jvm module that a Kotlin-multiplatform root artifact stands for."""
    mod = fetch(base(g, a, v) + ".module")
    if mod is None:
        return None
    found = {}
    for var in json.loads(mod).get("variants", []):
        at = var.get("available-at")
        if at:
            kind = var.get("attributes", {}).get("org.jetbrains.kotlin.platform.type")
            found.setdefault(kind, (at["group"], at["module"], at["version"]))
    return found.get("androidJvm") or found.get("jvm")


def deps(g, a, v):
    root = pom(g, a, v)
    p = props(root, g, a, v)
    dm = {k[3:]: val for k, val in p.items() if k.startswith("dm:")}
    dm.update({k[3:]: val for k, val in managed(root, g, a, v, p).items()})
    packaging = root.findtext("packaging") or "jar"
    out = []
    for d in root.findall("dependencies/dependency"):
        if d.findtext("scope") in ("test", "provided", "system") or d.findtext("optional") == "true":
            continue
        dg, da = subst(d.findtext("groupId"), p), subst(d.findtext("artifactId"), p)
        dv = subst(d.findtext("version"), p) or dm.get(dg + ":" + da)
        if not dv:
            raise SystemExit(f"no version for {dg}:{da} in {g}:{a}:{v}")
        dv = re.sub(r"^\[([^,\]]+)\]$", r"\1", dv)
        m = re.match(r"^[\[(]([^,]*),", dv)
        if m:
            dv = m.group(1)
        out.append((dg, da, dv))
    return packaging, out


def resolve(roots, fixed=None):
    best = dict(fixed or {})
    todo = list(roots)
    types, edges = {}, {}
    while todo:
        g, a, v = todo.pop()
        key = f"{g}:{a}"
        if key in SKIP:
            continue
        v = PINNED.get(key, v)
        if key in best and higher(best[key], v) == best[key] and key in types:
            continue
        v = served(g, a, v)
        var = variant(g, a, v)
        if var and var[1] != a:
            todo.append(var)
            types[key] = "redirect"
            best[key] = v
            continue
        best[key] = v
        root = re.sub(r"-(android|jvm)$", "", a)
        if root != a and fetch(base(g, root, v) + ".pom") and (variant(g, root, v) or ())[1:2] == (a,):
            # the root artifact stands for this variant too
            todo.append((g, root, v))
        packaging, children = deps(g, a, v)
        types[key] = "aar" if packaging == "aar" else "jar"
        todo.extend(children)
    return {k: (best[k], t) for k, t in types.items() if t != "redirect"}


def parse(text):
    return [tuple(x.split(":")) for x in text.split()]


def xml(key, v, t, scope):
    g, a = key.split(":")
    return (f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            + (f"<type>{t}</type>" if t != "jar" else "")
            + (f"<scope>{scope}</scope>" if scope else "")
            + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
              "</exclusions></dependency>")


main = resolve(parse(MAIN))
test = resolve(parse(MAIN) + parse(TEST))
for k in main:
    if test.get(k, ("redirected",))[0] != main[k][0]:
        print(f"<!-- test graph lifts {k} to {test.get(k)}; kept {main[k][0]} -->", file=sys.stderr)
print("    <!-- DEPENDENCIES: written by tools/deps.py -->")
for k in sorted(main):
    print(xml(k, main[k][0], main[k][1], None))
for k in sorted(test):
    if k not in main:
        print(xml(k, test[k][0], test[k][1], "test"))
print("    <!-- /DEPENDENCIES -->")
