#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources phase).
# Unpacks the AARs that Maven copied, puts their classes on the class path (target/classes,
# target/test-classes), links the app's and the libraries' res/ with Debian's aapt into R.java and
# the binary resource APK that Robolectric loads, and writes Robolectric's test_config.properties.
# Usage: resources.sh <project dir> <target dir> <app package> <extra app R packages, ':'-separated>
set -euo pipefail
base=$1; target=$2; app=$3; extra=${4:-}
framework=/usr/share/android-framework-res/framework-res.apk
unpacked=$target/aar-unpacked
stamp=$target/aar-unpacked.stamp
if [ -f "$stamp" ] && [ -z "$(find "$target/aar" "$target/aar-test" -newer "$stamp" -name '*.aar')" ] \
   && [ -d "$target/classes/androidx" ]; then fresh=1; else fresh=0; fi
rm -rf "$target/merged-assets" "$target/generated-sources/r"
if [ $fresh = 0 ]; then rm -rf "$unpacked"; fi
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/merged-assets" "$target/generated-sources/r"

unpack() { # <aar dir> <classes dir>
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2" || true; fi
    for jar in "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2" || true; fi
    done
  done
}
if [ $fresh = 0 ]; then
  unpack "$target/aar" "$target/classes"
  unpack "$target/aar-test" "$target/test-classes"
  # AAPT2-only forms that aapt v1 rejects, rewritten in the unpacked libraries only.
  find "$unpacked" -path '*/res/values*/*.xml' -print0 | xargs -0 -r perl -pi -e \
    's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")#$1$2#g; s#(<attr\s+name="android:[^"]+")\s+format="[^"]*"#$1#g'
  find "$unpacked" -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
  touch "$stamp"
fi

res_args=(-S "$base/src/main/res")
packages=()
for dir in "$unpacked"/*/; do
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$target/merged-assets/"; fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
    if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  fi
done
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$target/merged-assets/"; fi
if [ -n "$extra" ]; then IFS=: read -ra more <<< "$extra"; packages+=("${more[@]}"); fi

aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$target/merged-assets" \
  -I "$framework" -J "$target/generated-sources/r" --custom-package "$app" -F "$target/resources.ap_"

# One full R for the app package; every other R package (each library's, and the app's other
# packages) is a thin subclass with the same ids: aapt's --extra-packages would write a full copy each.
app_r=$target/generated-sources/r/${app//.//}/R.java
perl -pi -e 's/public static final class (\w+)/public static class $1/' "$app_r"
classes=$(perl -ne 'print "$1\n" if /public static class (\w+)/' "$app_r")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = "$app" ] && continue
  dir=$target/generated-sources/r/${pkg//.//}
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for cls in $classes; do echo "  public static final class $cls extends $app.R.$cls {}"; done
    echo "}"
  } > "$dir/R.java"
done

config=$target/test-classes/com/android/tools
mkdir -p "$config"
{
  echo "android_resource_apk=$target/resources.ap_"
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_custom_package=$app"
} > "$config/test_config.properties"
