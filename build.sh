# Puts the AARs' classes on the compile path, makes R and target/r.apk, compiles.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
for a in target/dependency/*.aar; do unzip -qo $a classes.jar -d target; unzip -qo target/classes.jar -d target/classes; done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J src/main/java -F target/r.apk
mvn -q compile
