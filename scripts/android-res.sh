#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin has copied every AAR
# into target/aar-files/.  Does three things:
#   1. unzips each AAR's classes.jar (and libs/*.jar) into target/aar-classes and starts target/classes anew
#      from them, so kotlinc, javac and surefire see them (Maven never puts an AAR on a class
#      path) and no class of an earlier compile of a file now left out stays behind;
#   2. runs Debian's aapt (v1) over src/main/res + the AARs' res/, writing R.java for the app package, every
#      library package and the extra packages below, and the resource APK target/resources.ap_;
#   3. writes com/android/tools/test_config.properties (read by Robolectric) into a new target/test-classes.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=${2:-$BASE/target}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
SANITIZE=${ANDROID_RES_SANITIZE:-1}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
# packages whose R the code uses for the app's own resources (aapt v1 writes the same full R into each)
EXTRA_PKGS=(com.dm.sdk com.onesignal)

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

# 0. unzip each AAR copied by maven-dependency-plugin into target/aar/<groupId.artifactId-version>/,
#    skipped when the set of AARs is the same as last time
AARS=()
STAMP=$T/aar/.stamp
NEW_STAMP=$( (cd "$T/aar-files" 2>/dev/null && ls -l *.aar 2>/dev/null) | awk '{print $5, $NF}' | md5sum)
if [ ! -f "$STAMP" ] || [ "$(cat "$STAMP")" != "$NEW_STAMP" ]; then
  rm -rf "$T/aar" "$T/aar-classes"
  mkdir -p "$T/aar" "$T/aar-classes"
  for f in "$T"/aar-files/*.aar; do
    [ -e "$f" ] || continue
    d="$T/aar/$(basename "$f" .aar)"
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/aar-classes"
    done
  done
  rm -rf "$T/aar-classes/module-info.class" "$T/aar-classes/META-INF/versions" "$T/aar-classes/META-INF/MANIFEST.MF"
  echo "$NEW_STAMP" > "$STAMP"
fi
for d in "$T"/aar/*/; do [ -d "$d" ] && AARS+=("${d%/}"); done

# 1. target/classes starts as the AAR classes alone (a copy: the compilers overwrite files in place)
rm -rf "$T/classes"; mkdir -p "$T/classes"
cp -a "$T/aar-classes/." "$T/classes/"

# 2. resources
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
RES_ARGS=()
[ -d "$APP_RES" ] && RES_ARGS+=(-S "$APP_RES")
PKGS=("${EXTRA_PKGS[@]}")
rm -rf "$T/aar-res"
for d in "${AARS[@]}"; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    out="$T/aar-res/$name"
    mkdir -p "$out"; cp -r "$d/res" "$out/"
    RES_ARGS+=(-S "$out/res")
  fi
done
# aapt v1 / API 29 compatibility rewrite of the copies (macros, <id>, android:lStar, system_* colors, duplicate attrs)
[ "$SANITIZE" = 1 ] && [ -d "$T/aar-res" ] && perl "$BASE/scripts/aapt1-compat.pl" "$T"/aar-res/*/res
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
ASSET_ARGS=(); [ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
# R for the app package only: aapt's --extra-packages would write the full R once per package (150 x 2.7 MB
# of source to compile, and 20x slower aapt); the other packages get the small subclasses written below
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" -F "$T/resources.ap_"
APP_R=$GEN/${APP_PKG//.//}/R.java

# library code (androidx.core ColorStateListInflaterCompat) reads R.styleable.*_android_lStar, whose
# attr was removed above: alias it to the library's own lStar attr, declared in the same styleable
[ "$SANITIZE" = 1 ] && perl -pi -e \
  's/^(\s*)public static (final )?int (\w+?)_lStar = (\d+);$/$&\n$1public static $2int $3_android_lStar = $4;/ unless /_android_lStar/' "$APP_R"

# R of every library package and of EXTRA_PKGS: each nested class extends the app's (which holds every id,
# the libraries' too), so com.x.R.id.y names the same constant, for javac, kotlinc and at run time alike
perl -pi -e 's/^(\s*public static) final class /$1 class /' "$APP_R"
TYPES=$(sed -n 's/^ *public static class \([a-z_]*\) .*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $TYPES; do echo "    public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$GEN/${pkg//.//}/R.java"
done

# 3. Robolectric's build-system properties (binary resources mode reads android_resource_apk); test classes
#    compiled against an earlier R would hold its old numbers (javac inlines them): they are compiled anew
rm -rf "$T/test-classes"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_merged_assets=$ASSETS
android_custom_package=$APP_PKG
PROPS
rm -rf "$T/aar-files"
echo "android-res: $(find "$GEN" -name R.java | wc -l) R.java files, ${#AARS[@]} AARs, apk $T/resources.ap_"
