set -e
command -v aapt >/dev/null || { apt-get update && apt-get install -y aapt; }
mvn -q dependency:copy-dependencies -Dmdep.stripVersion
mkdir -p target/p/values
awk 'BEGIN{print "<resources>"} /class [a-z]+ /{t=$5}
/static int/{print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>"; if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}
END{print "</resources>"}' src/main/java/com/pritavo/books101191/R.java >target/p/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/p -S src/main/res --auto-add-overlay \
  -I target/dependency/android-all.jar -F target/app.ap_
unzip -oq target/dependency/monitor.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
