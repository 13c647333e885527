#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aars (main) and
# target/test-aars (test only), puts their classes on the class path, and runs Debian's aapt over
# src/main/res and every AAR's res/ into target/resources.ap_ and the R classes.
set -euo pipefail
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" && mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
unpack() { # $1 aar dir, $2 classes dir
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d="$T/aar/$(basename "$a" .aar)"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qo "$j" -d "$2"
    done
    echo "$d"
  done
}
main=$(unpack "$T/aars" "$T/classes")
unpack "$T/test-aars" "$T/test-classes" >/dev/null
res=(-S src/main/res) support=() pkgs=(com.cyvitra.technician.data)
for d in $main; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 reads no <id name="x"/> shorthand
    { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
    pkgs+=("$pkg")
    # the support library's res clash with their androidx twins: only their R class is made
    case "$(basename "$d")" in com.android.support.*) ;; *) res+=(-S "$d/res") ;; esac
  elif [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -A src/main/assets "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
