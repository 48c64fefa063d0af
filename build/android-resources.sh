#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): unpacks the AARs that target/aar holds, puts their
# classes on the class path (target/classes; test.* AARs into target/aar-test-classes), jetifies the
# support-library ones, and makes R for the app and the libraries with Debian's aapt.
set -euo pipefail
framework_res="$1"
cd "$(dirname "$0")/.."
target=target
mkdir -p "$target/classes" "$target/aar-test-classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    src="$aar"
    case "$name" in
      com.trello.*)
        java -cp "$target/jetifier/*" build/Jetify.java "$aar" "$target/aar/$name.jetified" 2>/dev/null
        src="$target/aar/$name.jetified" ;;
    esac
    abs=$(realpath "$src"); (cd "$dir" && jar xf "$abs")
    out="$target/classes"
    case "$name" in test.*) out="$target/aar-test-classes" ;; esac
    for jarfile in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jarfile" ]; then abs=$(realpath "$jarfile"); (cd "$out" && jar xf "$abs"); fi
    done
    rm -rf "$out/META-INF"
    touch "$dir"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" \
  -I "$framework_res" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$target/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=com.syteto.sanFangDelivery
PROPS
