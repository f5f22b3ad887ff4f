#!/usr/bin/env bash
# Helpers' compile check: copies the work tree to /work/build-NAME and compiles it there.
# usage: bash /work/main/src/build/check.sh NAME [path ...]
#   each path (relative to src/main/java) is taken off the copy's out-lists, so it is compiled too.
# Errors, colour-free, in /work/build-NAME/errors.txt (Kotlin: file:///...kt:L:C msg; javac: /...java:[L,C] msg).
set -u
name=${1:?name}; shift
dst=/work/build-$name
mkdir -p "$dst"
rsync -a --delete --exclude target --exclude .git /work/main/ "$dst/"
echo "-Xmx4g -Xss8m" > "$dst/.mvn/jvm.config"
for p in "$@"; do
  for f in "$dst"/src/build/out/*.txt; do grep -vxF "$p" "$f" > "$f.tmp"; mv "$f.tmp" "$f"; done
done
cd "$dst" && mvn -o -q -B compile > "$dst/build.log" 2>&1
rc=$?
grep -E '^\[ERROR\] (file://|/)' "$dst/build.log" | sed 's/^\[ERROR\] //' > "$dst/errors.txt"
echo "compile exit $rc; $(wc -l < "$dst/errors.txt") error lines in $dst/errors.txt"
exit $rc
