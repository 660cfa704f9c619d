#!/usr/bin/env bash
# Called from maven-antrun-plugin (generate-sources), after maven-dependency-plugin:copy-dependencies
# has copied the resolved AARs to target/aars and target/test-aars (repository layout).
#  1. unzip each AAR next to itself; its classes.jar (+ libs/*.jar) -> target/classes
#     (test-scope AARs -> target/test-classes), so javac and surefire see them;
#  2. aapt (v1, Debian) over src/main/res + every AAR's res/ ->
#       target/generated-sources/r/**/R.java (app package + every AAR manifest package)
#       target/resources.ap_ (binary resources + compiled manifest);
#  3. target/test-classes/com/android/tools/test_config.properties for Robolectric.
# Usage: aapt-res.sh <basedir> <targetdir>
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
TARGET=${2:-$BASE/target}
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "aapt-res.sh: '$tool' missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "aapt-res.sh: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# --- 1. AARs -------------------------------------------------------------------------------
explode() {  # $1 = dir with *.aar files, $2 = where their classes go
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  find "$1" -name '*.aar' | LC_ALL=C sort | while IFS= read -r aar; do
    dir=${aar%.aar}
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
      done
      touch "$dir/.done"
    fi
  done
}
explode "$TARGET/aars" "$TARGET/classes"
explode "$TARGET/test-aars" "$TARGET/test-classes"

# --- 2. aapt -------------------------------------------------------------------------------
res_args=(-S "$BASE/src/main/res")   # app first: it overrides libraries
pkgs=()
while IFS= read -r aar; do
  dir=${aar%.aar}
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && pkgs+=("$pkg")
  # androidx AARs (pulled by Play services) repeat support-library resources in other formats:
  # their R gets the support library's ids of the same names.
  case "$aar" in */androidx/*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done < <(find "$TARGET/aars" -name '*.aar' | LC_ALL=C sort)
extra=$(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u | paste -sd: -)

# skip when nothing changed, so unchanged R.java (48 files, ~48 MB) is not recompiled by javac
if [ -f "$APK" ] && [ -d "$GEN" ] && [ "$(cat "$TARGET/aapt.args" 2>/dev/null)" = "${res_args[*]} $extra" ] \
   && [ -z "$(find "$BASE/src/main/res" "$MANIFEST" "$0" -newer "$APK" -print -quit)" ]; then
  echo "aapt-res.sh: resources up to date"
else
  rm -rf "$GEN"; mkdir -p "$GEN"
  aapt package -f -m --auto-add-overlay \
    -M "$MANIFEST" \
    -I "$FRAMEWORK" \
    "${res_args[@]}" \
    -J "$GEN" \
    --extra-packages "$extra" \
    -F "$APK"
  echo "${res_args[*]} $extra" > "$TARGET/aapt.args"
  echo "aapt-res.sh: $(( ${#res_args[@]} / 2 )) res dirs, $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) library packages -> $APK"
fi

# --- 3. Robolectric build-system config (binary resources) ---------------------------------
CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS
