#!/usr/bin/env bash
# Does the Android Gradle plugin's resource work for the unit-test build: unpacks the AARs that Maven copied,
# mends the aapt2-only syntax aapt (API 29) can't read, runs aapt over the app's and the AARs' res and writes
# R.java for every package, the resource APK and Robolectric's test_config.properties.
set -euo pipefail
target="$1"; app="$2"; framework="$3"; pkg="$4"; extra="$5"
rm -rf "$target/aar" "$target/generated-sources/r" "$target/android"
mkdir -p "$target/aar" "$target/generated-sources/r" "$target/android" "$target/classes/com/android/tools"
res_args=(-S "$app/src/main/res"); pkgs="$extra"
for f in $(find "$target/aars" -name '*.aar' | sort); do
  d="$target/aar/$(basename "$f" .aar)"
  mkdir -p "$d" && (cd "$d" && unzip -qo "$f")
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
assets=()
[ -d "$app/src/main/assets" ] && assets=(-A "$app/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$app/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" -I "$framework" -F "$target/android/resources.ap_" \
  -J "$target/generated-sources/r" --custom-package "$pkg" --extra-packages "$pkgs"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=$pkg
PROPS
