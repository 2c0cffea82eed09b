#!/bin/sh
# Builds target/WILDFIRE.apk and tests that aapt2 gives each resource the id in R.java.
set -e
rm -rf target
mkdir -p target/gen
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --java target/gen -o target/WILDFIRE.apk target/res.zip
javac -d target $(find src/main/java -name '*.java')
ids() { sed -n 's/.*int \(\w*\) *= *\(\w*\);/\1 = \2/p' "$1"; }
ids src/main/java/com/BrasaLix/WILDFIRE/R.java > target/want
ids target/gen/com/BrasaLix/WILDFIRE/R.java > target/got
diff target/want target/got || { echo '0 passed, 1 failed'; exit 1; }
echo '1 passed, 0 failed'
