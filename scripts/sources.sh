#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), before the compilers.
# Links every file of src/main/java that no build/left-out/*.txt names into target/src (same paths), so that
# kotlinc and javac, which read target/src (+ stubs/java + the generated R), skip the files still left out.
# A list holds one repo-relative path a line (src/main/java/...); blank lines and lines starting with # are ignored.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=${2:-$BASE/target}
OUT=$T/src
rm -rf "$OUT"; mkdir -p "$OUT"
LEFT=$T/left-out.all
cat /dev/null "$BASE"/build/left-out/*.txt 2>/dev/null | sed -e 's/\r$//' -e 's/^[[:space:]]*//' -e 's/[[:space:]]*$//' \
  | grep -v -e '^#' -e '^$' | sort -u > "$LEFT" || true
cd "$BASE/src/main/java"
# hard links where target/ and src/ share a file system, else copies
LINK=-l; if ln "$BASE/pom.xml" "$OUT/.probe" 2>/dev/null; then rm -f "$OUT/.probe"; else LINK=; fi
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./|src/main/java/|' | sort \
  | comm -23 - "$LEFT" | sed 's|^src/main/java/||' | xargs -r cp $LINK --parents -t "$OUT"
echo "sources: $(find "$OUT" -type f | wc -l) files in target/src, $(wc -l < "$LEFT") left out"
# While binding classes are still left out, the app's data-binding mapper (which names every *BindingImpl) is
# compiled from a copy without the lines that name them: such a layout then has no binder, the rest work.
MAPPER=com/dorretia/ratengoods/DataBinderMapperImpl.java
if [ -f "$OUT/$MAPPER" ]; then
  PAT=$(sed -n 's|^src/main/java/com/dorretia/ratengoods/databinding/\([A-Za-z0-9_]*BindingImpl\)\.java$|\1|p' "$LEFT" | paste -sd'|' -)
  if [ -n "$PAT" ]; then
    rm -f "$OUT/$MAPPER"
    grep -Ev "\\b($PAT)\\b" "$BASE/src/main/java/$MAPPER" > "$OUT/$MAPPER"
  fi
fi
