#!/bin/bash
# Run by Maven (antrun, generate-sources) after copy-dependencies put the AARs in target/aars/{main,test}:
# unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
# target/test-classes) and makes R for flc.ast, app.weather and every library with resources, and
# target/app.ap_ (the resources that Robolectric loads), with Debian's aapt.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
T=target A=target/aars
FW=/usr/share/android-framework-res/framework-res.apk
res=() pkgs=app.weather
for aar in "$A"/main/*.aar "$A"/test/*.aar; do
    n=$(basename "$aar" .aar) out=$T/classes
    if [[ $aar == "$A"/test/* ]]; then
        if [[ -f $A/main/$n.aar ]]; then continue; fi
        out=$T/test-classes
    fi
    d=$A/x/$n
    mkdir -p "$d" "$out"
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        unzip -qo "$j" -d "$out"
    done
    rm -f "$out"/module-info.class
    if [[ $out != "$T/classes" ]]; then continue; fi
    if [[ -d $d/res ]]; then
        # aapt 1 does not know <id name="x"/>.
        { grep -rlZ '<id ' "$d"/res --include='*.xml' || true; } | xargs -0r sed -i 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g'
        res+=(-S "$d/res")
    fi
    if [[ -s $d/R.txt ]]; then
        pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"/AndroidManifest.xml)
    fi
done
rm -rf "$T"/generated-sources/r
mkdir -p "$T"/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$FW" -J "$T"/generated-sources/r --extra-packages "$pkgs" -F "$T"/app.ap_
