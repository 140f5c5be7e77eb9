#!/bin/sh
# Compiles the code, packages the resources with aapt and checks that aapt gives each resource R's id.
set -e
mkdir -p target/classes
javac -d target/classes src/main/java/com/Obmetra/Infinity/*.java
aapt package -f -m -J target -M src/main/AndroidManifest.xml -S src/main/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/Infinity.apk
ids() { awk '/ class .*{/{t=$(NF-1)} /int .*=/{sub(/.*int /,"");gsub(/[ ;]/,"");print t"."$0}' "$1"; }
ids target/com/Obmetra/Infinity/R.java >target/ids
p=0 f=0
for l in $(ids src/main/java/com/Obmetra/Infinity/R.java); do
    if grep -qxF "$l" target/ids; then p=$((p+1)); else f=$((f+1)); echo "$l differs: aapt gives $(grep "^${l%=*}=" target/ids)"; fi
done
echo "$p passed, $f failed"
[ $f = 0 ]
