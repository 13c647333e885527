#!/usr/bin/env bash
# Build step (generate-test-resources): the backend stand-in's certificate (api.example and
# restapi.amap.com), a truststore holding it for the tests' JVM, and a hosts file that points the
# app's server names at this machine: at a loopback address of this checkout's own, so that two
# checkouts testing at once each reach their own stand-in.
set -euo pipefail
T=${1:-target}/stub
mkdir -p "$T"
if [ ! -f "$T/truststore.p12" ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
    -ext san=dns:api.example,dns:restapi.amap.com -keystore "$T/server.p12" -storetype PKCS12 -storepass changeit
  keytool -exportcert -alias stub -keystore "$T/server.p12" -storepass changeit -file "$T/stub.cer"
  keytool -importcert -noprompt -alias stub -file "$T/stub.cer" -keystore "$T/truststore.p12" \
    -storetype PKCS12 -storepass changeit
fi
ip=127.0.$(( $(pwd | cksum | cut -d" " -f1) % 200 + 2 )).1
echo "$ip api.example server.example restapi.amap.com
127.0.0.1 localhost" > "$T/hosts"
