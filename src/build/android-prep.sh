#!/bin/bash
# Generates R.java (app package, module packages, every AAR package; all with the same ids) and the
# binary resource package that Robolectric loads (android_resource_apk in test_config.properties).
# Also copies the sources (src/main/java less the pom's excluded.sources) to <builddir>/src, stubs/ to <builddir>/stubs.
# Called by exec-maven-plugin in generate-sources: android-prep.sh <basedir> <builddir> <framework-res.apk> <excluded>
set -euo pipefail
base=$1; build=$2; fw=$3; excluded=${4:-}
# the app's module packages that get their own R class (same ids)
MODULE_PACKAGES="dk.galtenix.core:dk.galtenix.main:dk.galtenix.authorization:dk.galtenix.basket:dk.galtenix.checkout"
MODULE_PACKAGES="$MODULE_PACKAGES:dk.galtenix.geolocation:dk.galtenix.gps:dk.galtenix.history:dk.galtenix.notifications_config"
MODULE_PACKAGES="$MODULE_PACKAGES:dk.galtenix.order_details:dk.galtenix.order_status:dk.galtenix.product:dk.galtenix.profile"
MODULE_PACKAGES="$MODULE_PACKAGES:dk.galtenix.restaurant:dk.galtenix.review:dk.galtenix.verification:dk.galtenix.webview"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "framework-res.apk missing: $fw" >&2; exit 1; }
# 0. the sources that the build compiles
filter=(); for p in $excluded; do filter+=(--exclude "/$p"); done
mkdir -p "$build/src" "$build/stubs"
rsync -a --delete --delete-excluded "${filter[@]}" "$base/src/main/java/" "$build/src/"
rsync -a --delete "$base/stubs/" "$build/stubs/"
gen=$build/generated-sources/r; rm -rf "$gen"; mkdir -p "$gen"
# 1. unzip the AARs that maven-dependency-plugin copied to target/aar-files
classes=$build/classes; mkdir -p "$classes"
rm -rf "$build/aars"; mkdir -p "$build/aars"
for f in "$build"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d=$build/aars/$(basename "$f" .aar); mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    # META-INF is kept: Kotlin needs the AARs' META-INF/*.kotlin_module to find top-level functions
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
  done
done
# 2. make AAR values readable by Debian's aapt (v1, Android 10); both rewrites keep the meaning:
#    <id name="x"/> (aapt2 shorthand, lifecycle >= 2.3, core >= 1.5 ...) -> <item type="id" name="x"/>
#    <attr format="..." name="android:x"/> inside a styleable (constraintlayout 2.x) -> <attr name="android:x"/>
find "$build/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
# 3. aapt
args=(-S "$base/src/main/res")
pkgs=$MODULE_PACKAGES
for d in "$build"/aars/*/; do
  m=$d/AndroidManifest.xml
  [ -f "$m" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then args+=(-A "$d/assets"); fi
done
pkgs=$(echo "$pkgs" | tr ':' '\n' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -I "$fw" -J "$gen" --extra-packages "$pkgs" \
  -F "$build/resources.ap_"
echo "aapt: $(find "$gen" -name R.java | wc -l) R classes, $((${#args[@]}/2)) res dirs"
