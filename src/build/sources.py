#!/usr/bin/env python3
"""Copies src/main/java into target/src-main, leaving out the files named in src/build/out/*.txt.

Each out-list names one path or fnmatch pattern a line, relative to src/main/java; a line that
starts with '#' gives the reason for the lines below it. The copy is what both compilers build.
"""
import fnmatch, glob, os, shutil, sys

base, target = sys.argv[1], sys.argv[2]
src, dst = os.path.join(base, "src/main/java"), os.path.join(target, "src-main")
patterns = []
for lst in sorted(glob.glob(os.path.join(base, "src/build/out/*.txt"))):
    with open(lst, encoding="utf-8") as f:
        patterns += [l.strip() for l in f if l.strip() and not l.lstrip().startswith("#")]
exact = {p for p in patterns if not any(c in p for c in "*?[")}
wild = [p for p in patterns if p not in exact]
shutil.rmtree(dst, ignore_errors=True)
kept = left = 0
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), src).replace(os.sep, "/")
        if rel in exact or any(fnmatch.fnmatchcase(rel, p) for p in wild):
            left += 1
            continue
        os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))
        kept += 1
print(f"sources: {kept} files built, {left} kept out (src/build/out/*.txt)")
