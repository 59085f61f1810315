"""Puts android:lStar (0x01010647, API 31) back into the ColorStateListItem styleable of every
generated R.java: aapt v1 can't read it, while androidx.core reads ColorStateListItem_android_lStar."""
import pathlib, re, sys

LSTAR = 0x01010647
for path in pathlib.Path(sys.argv[1]).rglob("R.java"):
    src = path.read_text()
    m = re.search(r"(public static final int\[\] ColorStateListItem\s*=\s*\{)([^}]*)\}", src)
    if not m or "ColorStateListItem_android_lStar" in src:
        continue
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
    ids.append(LSTAR)
    ids.sort()
    at = ids.index(LSTAR)
    src = src[:m.start()] + m.group(1) + "\n        " + ", ".join("0x%08x" % i for i in ids) + "\n    }" + src[m.end():]

    def shift(f):
        n = int(f.group(2))
        return f.group(1) + str(n + 1 if n >= at else n)
    src = re.sub(r"(public static final int ColorStateListItem_\w+\s*=\s*)(\d+)", shift, src)
    decl = re.search(r"\n(\s*)public static final int ColorStateListItem_\w+\s*=", src)
    src = src[:decl.start()] + "\n%spublic static final int ColorStateListItem_android_lStar=%d;" % (decl.group(1), at) + src[decl.start():]
    path.write_text(src)
