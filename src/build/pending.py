#!/usr/bin/env python3
"""Finds the first-commit files that don't compile yet and writes them to src/build/out/pending.txt.

Runs `mvn compile` again and again; each file that a compiler reports an error in goes on the list,
with its first error as the reason, until the rest compiles. Files that other work brings into a
compiling state leave the list when it is made anew (`python3 src/build/pending.py --fresh`).
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
out = os.path.join(root, "src/build/out/pending.txt")
mvn = os.environ.get("MVN", "mvn -o -q -B").split()
entries = {}
if "--fresh" not in sys.argv and os.path.exists(out):
    reason = ""
    for line in open(out, encoding="utf-8"):
        line = line.rstrip("\n")
        if line.startswith("# "):
            reason = line[2:]
        elif line.strip() and not line.startswith("#"):
            entries[line.strip()] = reason
KT = re.compile(r"^(?:\[ERROR\] |e: )file://(\S+?\.kt):(\d+):\d+ (.*)$")
JV = re.compile(r"^\[ERROR\] (/\S+?\.java):\[(\d+),\d+\] (.*)$")
prefix = os.path.join(root, "target/src-main") + "/"


def write():
    with open(out, "w", encoding="utf-8") as f:
        f.write("# Files that do not compile yet (made by src/build/pending.py); each with its first error.\n")
        for path in sorted(entries):
            f.write(f"# {entries[path][:200]}\n{path}\n")


for round_no in range(1, 60):
    write()
    # clean: classes that an earlier round compiled must not stand in for files now left out
    proc = subprocess.run(mvn + ["clean", "compile"], cwd=root, capture_output=True, text=True)
    log = proc.stdout + proc.stderr
    with open(os.path.join(root, "target/pending-last.log"), "w") as f:
        f.write(log)
    if proc.returncode == 0:
        print(f"round {round_no}: compiles; {len(entries)} files pending")
        break
    new = {}
    for line in log.splitlines():
        m = KT.match(line) or JV.match(line)
        if m and m.group(1).startswith(prefix):
            rel = m.group(1)[len(prefix):]
            new.setdefault(rel, f"line {m.group(2)}: {m.group(3).strip()}")
    if not new:
        print(f"round {round_no}: build fails with no file to leave out; see target/pending-last.log")
        sys.exit(1)
    entries.update(new)
    print(f"round {round_no}: +{len(new)} files left out ({len(entries)} in all)", flush=True)
write()
